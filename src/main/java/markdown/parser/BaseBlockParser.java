package markdown.parser;

import app.markdown.BlockContinue;
import app.markdown.ParserState;
import markdown.ast.Block;

/**
 * Base of the block parsers: a leaf block that takes no children and ignores added lines unless a
 * subclass says otherwise.
 */
public abstract class BaseBlockParser {

    public abstract Block block();

    /**
     * Returns how the block continues on the state's line, or null when it does not.
     */
    public abstract BlockContinue tryContinue(ParserState state);

    public boolean isContainer() {
        return false;
    }

    /**
     * Rejects every child by default, in line with isContainer being false.
     */
    public boolean canContain(Block block) {
        return false;
    }

    /**
     * Lines given to a leaf block are dropped unless a subclass overrides this.
     */
    public void addLine(CharSequence line) {
    }
}
