// Stand-in for a Compose foundation text-style holder under its R8 name: the style (b) and the
// queued changes to it (c), each a block run on an f0_2.
package t0;

import F1.g_2;
import L0.e_2;

public class A0_2 {
    public g_2 b;
    public final e_2 c;

    public A0_2(g_2 b, e_2 c) {
        this.b = b;
        this.c = c;
    }
}
