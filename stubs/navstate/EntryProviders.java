// Stand-in for Navigation compose's SaveableStateProvider for a back-stack entry: records its call
// on the composer (a composable draws nothing).
package navstate;

import composable.ComposeState;
import runtime.Composer;
import runtime.ComposerImpl;

public final class EntryProviders {
    public static Object saveableStateProvider(S0.d_2 holder, ComposeState content, Composer composer, int changed) {
        return ComposerImpl.record(composer, "EntryProviders.saveableStateProvider", holder, content, changed);
    }
}
