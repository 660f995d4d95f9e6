// Stand-in for Compose foundation's lazy-list measured item provider under its R8 name: d is the
// child constraints, and i0 measures the item at an index with them.
package l0;

import kotlin.jvm.functions.Function2;

public class k_2 {
    public final int d;
    private final Function2<Integer, Integer, Object> measure;

    public k_2(int d, Function2<Integer, Integer, Object> measure) {
        this.d = d;
        this.measure = measure;
    }

    public Object i0(int index, int constraints) {
        return measure.invoke(index, constraints);
    }
}
