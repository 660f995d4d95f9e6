// Stand-in for Compose foundation's text context menu provider node under its R8 name: the block
// (q) that adds its items, given the builder and the context.
package z0;

import kotlin.jvm.functions.Function2;

public class b_2 {
    public final Function2 q;

    public b_2(Function2 q) {
        this.q = q;
    }
}
