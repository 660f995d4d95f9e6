/*
 * Block node for a thematic break; accept dispatches to the visitor's overload.
 */
package markdown.ast;

public final class ThematicBreak extends Block {

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
