package markdown.ast;

/**
 * Visitor over the Markdown syntax tree: each node's accept calls the overload for its own type.
 */
public interface Visitor {

    /**
     * Every node type needs its own overload here; adding a node type means adding an overload
     * that every implementing visitor must then provide.
     */
    void visit(BlockQuote node);

    void visit(Code node);

    void visit(CodeBlock node);

    void visit(Delimiter node);

    void visit(Document node);

    void visit(Escape node);

    void visit(FencedCodeBlock node);

    void visit(HardLineBreak node);

    void visit(Heading node);

    void visit(HtmlBlock node);

    void visit(HtmlInline node);

    void visit(Image node);

    void visit(Link node);

    void visit(ListBlock node);

    void visit(ListMarker node);

    void visit(Literal node);

    void visit(Paragraph node);

    void visit(ReferenceLink node);

    void visit(SoftLineBreak node);

    void visit(Text node);

    void visit(ThematicBreak node);
}
