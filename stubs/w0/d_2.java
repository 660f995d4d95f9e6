// Stand-in for a Compose UI node under its R8 name that hands events to its callback (d).
package w0;

import kotlin.jvm.functions.Function1;

public class d_2 {
    public final Function1 d;

    public d_2(Function1 d) {
        this.d = d;
    }
}
