package markdown.ast;

/**
 * A hard line break.
 */
public final class HardLineBreak extends Node {

    /**
     * Holds no data; only the visitor's HardLineBreak overload gives it meaning.
     */
    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
