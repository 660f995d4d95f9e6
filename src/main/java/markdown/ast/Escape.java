/*
 * Non-block node for an escape; accept dispatches to the visitor's Escape overload.
 */
package markdown.ast;

public final class Escape extends Node {

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
