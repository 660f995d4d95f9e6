/*
 * Block node holding raw HTML in literal; accept dispatches to the visitor.
 */
package markdown.ast;

public final class HtmlBlock extends Block {

    public String literal;

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
