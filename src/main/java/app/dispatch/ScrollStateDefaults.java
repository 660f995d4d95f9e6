package app.dispatch;

import J0.D_2;

/**
 * Two independent D_2 states, each with its own factory of kind 0.
 */
public abstract class ScrollStateDefaults {
    public static final D_2 firstState;
    public static final D_2 secondState;

    static {
        DefaultProviderFactory factory1 = new DefaultProviderFactory(0);
        firstState = new D_2(factory1);
        DefaultProviderFactory factory2 = new DefaultProviderFactory(0);
        secondState = new D_2(factory2);
    }
}
