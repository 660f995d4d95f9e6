/*
 * Node carrying text set by the constructor and still mutable afterward; Node.toString prints it
 * as e.g. Literal{literal=abc}.
 */
package markdown.ast;

public final class Literal extends Node {

    public String literal;

    public Literal(String literal) {
        this.literal = literal;
    }

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public final String toStringAttributes() {
        return "literal=" + literal;
    }
}
