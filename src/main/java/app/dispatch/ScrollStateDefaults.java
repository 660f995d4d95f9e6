package app.dispatch;

import runtime.StaticLocal;

/**
 * Two independent D_2 states, each with its own factory of kind 0.
 */
public abstract class ScrollStateDefaults {
    public static final StaticLocal firstState;
    public static final StaticLocal secondState;

    static {
        DefaultProviderFactory factory1 = new DefaultProviderFactory(0);
        firstState = new StaticLocal(factory1);
        DefaultProviderFactory factory2 = new DefaultProviderFactory(0);
        secondState = new StaticLocal(factory2);
    }
}
