// Stand-in for Compose's ScrollObservationScope under R8's name: the semantics node id (a), the
// last horizontal and vertical scroll values (c, d) and the two scroll ranges (e, f), whose a
// reads the current value.
package v1;

import kotlin.jvm.functions.Function0;

public class M0_2 {
    public final int a;
    public Float c;
    public Float d;
    public Range e;
    public Range f;

    public M0_2(int id) {
        this.a = id;
    }

    public static class Range {
        public final Function0<Float> a;

        public Range(Function0<Float> value) {
            this.a = value;
        }
    }
}
