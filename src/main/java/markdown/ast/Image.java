/*
 * Node for an image whose destination and title are fixed at construction; accept dispatches to
 * the visitor.
 */
package markdown.ast;

public final class Image extends Node {

    public final String destination;
    public final String title;

    public Image(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Feeds Node.toString, and null fields print as text, e.g. Image{destination=a.png,
     * title=null}.
     */
    @Override
    public final String toStringAttributes() {
        return "destination=" + destination + ", title=" + title;
    }
}
