// Stand-in for Compose foundation's lazy-list state under its R8 name, as its scroll lambda drives
// it: the scroll still to consume (h), whether it was scrolled (d), whether a lookahead pass ran
// (b), the approach pass's result (c), the measure result state (f), the layout node to remeasure
// (k) and the scope state to invalidate (v); g applies a measure result (less its consumed scroll),
// i notes a prefetch delta.
package l0;

import u1.H_2;
import runtime.MutableValue;

public class x_2 {
    public float h;
    public boolean b;
    public boolean d;
    public n_2 c;
    public final MutableValue f;
    public H_2 k;
    public final MutableValue v = new MutableValue(kotlin.Unit.INSTANCE);
    public boolean canScrollForward = true;
    public boolean canScrollBackward = true;
    public float prefetchDelta;

    public x_2(n_2 measureResult) {
        f = new MutableValue(measureResult);
    }

    public boolean c() {
        return canScrollBackward;
    }

    public boolean d() {
        return canScrollForward;
    }

    public void g(n_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        h -= result.consumed;
        f.setValue(result);
    }

    public void i(float delta, n_2 result) {
        prefetchDelta += delta;
    }

    public n_2 h() {
        return (n_2) f.getValue();
    }
}
