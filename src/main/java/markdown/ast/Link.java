/*
 * Node with mutable destination and title; accept visits it, and toString prints e.g.
 * Link{destination=/a, title=null}.
 */
package markdown.ast;

public final class Link extends Node {

    public String destination;
    public String title;

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public final String toStringAttributes() {
        return "destination=" + destination + ", title=" + title;
    }
}
