/*
 * Holds a CompositionLocal built from LazyInitializer kind 1, whose invoke returns null.
 */
package ui.compose;

import runtime.CompositionLocal;

public abstract class FallbackLocals {
    public static final CompositionLocal LocalSavedStateRegistryOwner;

    static {
        LazyInitializer initializer = new LazyInitializer(1);
        LocalSavedStateRegistryOwner = new CompositionLocal(initializer);
    }
}
