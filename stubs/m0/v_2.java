// Stand-in for Compose foundation's lazy-grid state under its R8 name, as its scroll lambda drives
// it: the scroll still to consume (g), whether a lookahead pass ran (b), the approach pass's result
// (c), the measure result state (e), the layout node to remeasure (j) and the scope state to
// invalidate (r); f applies a measure result (less its consumed scroll), h notes a prefetch delta;
// d is the scroll position, whose f holds the range of items near it.
package m0;

import u1.H_2;
import runtime.MutableValue;

public class v_2 {
    public float g;
    public boolean b;
    public m c;
    public final MutableValue e;
    public H_2 j;
    public final MutableValue r = new MutableValue(kotlin.Unit.INSTANCE);
    public boolean canScrollForward = true;
    public boolean canScrollBackward = true;
    public float prefetchDelta;
    public final ScrollPosition d = new ScrollPosition();

    public v_2(m measureResult) {
        e = new MutableValue(measureResult);
    }

    public boolean c() {
        return canScrollBackward;
    }

    public boolean d() {
        return canScrollForward;
    }

    public void f(m result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        g -= result.consumed;
        e.setValue(result);
    }

    public void h(float delta, m result) {
        prefetchDelta += delta;
    }

    public m g() {
        return (m) e.getValue();
    }

    public static class ScrollPosition {
        public final MutableValue f = new MutableValue(new kotlin.ranges.IntRange(0, 0));
    }
}
