/*
 * Holds a CompositionLocal built from LazyInitializer kind 0, whose invoke returns null.
 */
package ui.compose;

import runtime.CompositionLocal;

public abstract class LocalDefaults {
    public static final CompositionLocal LocalViewModelStoreOwner;

    static {
        LazyInitializer initializer = new LazyInitializer(0);
        LocalViewModelStoreOwner = new CompositionLocal(initializer);
    }
}
