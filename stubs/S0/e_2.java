// Stand-in for the Compose runtime's SaveableStateHolder under this obfuscated name:
// SaveableStateProvider (e) records its call on the composer.
package S0;

import composable.ComposeState;
import runtime.Composer;
import runtime.ComposerImpl;

public class e_2 {
    public Object e(Object key, ComposeState content, Composer composer, int changed) {
        return ComposerImpl.record(composer, "e_2.e", key, content, changed);
    }
}
