// Stand-in for Compose foundation's LazySaveableStateHolder under this obfuscated name:
// SaveableStateProvider (e) records its call on the composer.
package n0;

import composable.ComposeState;
import runtime.Composer;
import runtime.ComposerImpl;

public class d0_2 {
    public final S0.g_2 registry;
    public final java.util.Map<Object, Object> restored;
    public final S0.e_2 holder;

    public d0_2(S0.g_2 registry, java.util.Map<Object, Object> restored, S0.e_2 holder) {
        this.registry = registry;
        this.restored = restored;
        this.holder = holder;
    }

    public Object e(Object key, ComposeState content, Composer composer, int changed) {
        return ComposerImpl.record(composer, "d0_2.e", key, content, changed);
    }
}
