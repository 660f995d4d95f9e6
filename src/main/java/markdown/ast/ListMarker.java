/*
 * Block node storing a list marker's character and count, plus the inherited open flag.
 */
package markdown.ast;

public final class ListMarker extends DelimiterBase {

    public char markerChar;
    public int count;

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
