/*
 * Block node for a heading whose level is an int; accept dispatches to the visitor.
 */
package markdown.ast;

public final class Heading extends Block {

    public int level;

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
