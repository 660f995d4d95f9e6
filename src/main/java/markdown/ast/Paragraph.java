/*
 * Block node for a paragraph; accept dispatches to the visitor's Paragraph overload.
 */
package markdown.ast;

public final class Paragraph extends Block {

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
