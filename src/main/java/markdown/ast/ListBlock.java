/*
 * Block node for a list; accept dispatches to the visitor's ListBlock overload.
 */
package markdown.ast;

public final class ListBlock extends Block {

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
