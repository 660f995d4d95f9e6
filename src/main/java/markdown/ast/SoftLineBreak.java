package markdown.ast;

/**
 * A soft line break.
 */
public final class SoftLineBreak extends Node {

    /**
     * Holds no data; only the visitor's SoftLineBreak overload gives it meaning.
     */
    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
