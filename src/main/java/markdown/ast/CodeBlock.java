/*
 * Block node holding code content in literal; accept dispatches to the visitor.
 */
package markdown.ast;

public final class CodeBlock extends Block {

    public String literal;

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
