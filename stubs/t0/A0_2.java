// Stand-in for a Compose foundation text-style holder under its R8 name: the style (b) and the
// queued changes to it (c), each a block run on an f0_2; its composables b and a record their call
// on the composer.
package t0;

import F1.g_2;
import L0.e_2;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerImpl;

public class A0_2 {
    public g_2 b;
    public final e_2 c;

    public A0_2(g_2 b, e_2 c) {
        this.b = b;
        this.c = c;
    }

    public Object b(Object[] keys, Function1 block, Composer composer, int changed) {
        return ComposerImpl.record(composer, "A0_2.b", keys, block, changed);
    }

    public Object a(Composer composer, int changed) {
        return ComposerImpl.record(composer, "A0_2.a", changed);
    }
}
