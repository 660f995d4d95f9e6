/*
 * Holds shared singletons: a static local built from a provider factory, and one reusable
 * ClassifierFactory.
 */
package app.dordalio.support;

import app.dispatch.DefaultProviderFactory;
import runtime.StaticLocal;

public abstract class Defaults {
    public static final StaticLocal defaultSpec = new StaticLocal(new DefaultProviderFactory(3));
    public static final ClassifierFactory defaultFactory = new ClassifierFactory();
}
