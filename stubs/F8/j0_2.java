// Stand-in for Guava's RegularImmutableList as media3 names it here (obfuscated): e is the empty
// list.
package F8;

import java.util.Collections;

public final class j0_2 {
    public static final collect.ListSnapshot e = collect.ListSnapshot.l(Collections.emptyList());

    private j0_2() {
    }
}
