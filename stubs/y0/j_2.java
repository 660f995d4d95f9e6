// Stand-in for Compose foundation's default text context menu under this obfuscated name: a is the
// composable lambda that shows it.
package y0;

import composable.ComposeState;

public final class j_2 {
    public static final ComposeState a = new ComposeState(null, false, 0);

    private j_2() {
    }
}
