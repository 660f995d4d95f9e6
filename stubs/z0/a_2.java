// Stand-in for Compose foundation's TextContextMenuDataNode under its R8 name: a traversable node
// with the block that adds its menu data (o).
package z0;

import io.intercom.android.sdk.m5.push.PushLambda;
import u1.F0_2;

public class a_2 implements F0_2 {
    public final PushLambda o;

    public a_2(PushLambda o) {
        this.o = o;
    }
}
