/*
 * Block node storing a delimiter character beside the open flag inherited from DelimiterBase.
 */
package markdown.ast;

public final class Delimiter extends DelimiterBase {

    public char delimiter;

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
