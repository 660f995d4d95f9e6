package markdown.ast;

/**
 * Common base class for {@link Delimiter} and {@link ListMarker}.
 */
public abstract class DelimiterBase extends Block {

    /**
     * Starts false; a Block subclass, so subclasses need Block parents.
     */
    public boolean open;
}
