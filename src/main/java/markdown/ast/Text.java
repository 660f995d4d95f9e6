/*
 * Non-block node whose literal holds plain text; accept dispatches to the visitor.
 */
package markdown.ast;

public final class Text extends Node {

    public String literal;

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
