// Stand-in for Compose foundation's lazy-layout SkippableItem under this obfuscated name: records
// its call on the composer.
package n0;

import runtime.Composer;
import runtime.ComposerImpl;

public class D_2 {
    public static Object f(G_2 provider, Object stateHolder, int index, Object key, Composer composer, int changed) {
        return ComposerImpl.record(composer, "D_2.f", provider, stateHolder, index, key, changed);
    }

    /** Invalidates the scopes that read the state by writing it again. */
    public static void o(Object state) {
        ((runtime.MutableValue) state).setValue(kotlin.Unit.INSTANCE);
    }
}
