// Stand-in for Markwon's HtmlTag.Block: a parsed element, whether it was closed, its children.
package html;

import java.util.ArrayList;

public class HtmlElement {
    public final Object name;
    public final ArrayList children;
    private final boolean closed;

    public HtmlElement(String name, boolean closed, ArrayList children) {
        this.name = name;
        this.closed = closed;
        this.children = children;
    }

    public boolean isClosed() {
        return closed;
    }
}
