/*
 * Non-block node whose literal holds code text; accept dispatches to the visitor.
 */
package markdown.ast;

public final class Code extends Node {

    public String literal;

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
