// Stand-in for Markwon's MarkwonVisitor: the text built while visiting.
package render;

public class NodeVisitor {
    public final StringBuilder builder = new StringBuilder();
}
