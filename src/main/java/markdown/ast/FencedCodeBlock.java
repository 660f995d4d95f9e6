/*
 * Block node recording the fence character, length and indent, with the info string and code
 * literal; accept dispatches to the visitor.
 */
package markdown.ast;

public final class FencedCodeBlock extends Block {

    public char fenceChar;
    public int fenceLength;
    public int fenceIndent;
    public String info;
    public String literal;

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
