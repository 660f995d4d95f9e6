// Stand-in for the mutable wrapper that a Compose foundation style change edits, under its R8 name.
package t0;

import F1.g_2;

public class f0_2 {
    public g_2 b;

    public f0_2(g_2 b) {
        this.b = b;
    }
}
