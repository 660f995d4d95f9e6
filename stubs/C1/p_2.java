// Stand-in for Compose's SemanticsNodeWithAdjustedBounds under R8's name: a is the semantics
// node, whose c is its layout node, and b its bounds in the view.
package C1;

public class p_2 {
    public Node a;
    public final android.graphics.Rect b = new android.graphics.Rect();

    public static class Node {
        public Object c;
    }
}
