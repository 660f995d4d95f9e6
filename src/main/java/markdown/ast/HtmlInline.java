package markdown.ast;

public final class HtmlInline extends Node {

    /**
     * Has no literal field, so it carries no text of its own.
     */
    @Override
    public final void accept(ShareHolder visitor) {
        visitor.visit(this);
    }
}
