/*
 * Block node for a block quote; accept dispatches to the visitor's BlockQuote overload.
 */
package markdown.ast;

public final class BlockQuote extends Block {

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
