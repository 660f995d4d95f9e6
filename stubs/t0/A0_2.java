// Stand-in for a Compose foundation text-selection composable holder under this obfuscated name: b
// and a record their call on the composer.
package t0;

import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerImpl;

public class A0_2 {
    public Object b(Object[] keys, Function1 block, Composer composer, int changed) {
        return ComposerImpl.record(composer, "A0_2.b", keys, block, changed);
    }

    public Object a(Composer composer, int changed) {
        return ComposerImpl.record(composer, "A0_2.a", changed);
    }
}
