package app.dispatch;

import runtime.StaticLocal;

/**
 * The text context menu's two static composition locals, each with its own default factory of
 * kind 0, which gives null.
 */
public abstract class TextContextMenuLocals {
    public static final StaticLocal firstState;
    public static final StaticLocal secondState;

    static {
        // Each local gets its own factory instance rather than sharing one, although both
        // factories are of kind 0.
        DefaultProviderFactory factory1 = new DefaultProviderFactory(0);
        firstState = new StaticLocal(factory1);
        DefaultProviderFactory factory2 = new DefaultProviderFactory(0);
        secondState = new StaticLocal(factory2);
    }
}
