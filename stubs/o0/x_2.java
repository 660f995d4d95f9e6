// Stand-in for Compose foundation's lazy-staggered-grid state under its R8 name, as its scroll
// lambda drives it: the scroll still to consume (o), whether a lookahead pass ran (a), the approach
// pass's result (b), the measure result state (d), the layout node to remeasure (h) and the scope
// state to invalidate (u); f applies a measure result (less its consumed scroll), h notes a
// prefetch delta. c is the scroll position, whose h holds the range of items near it.
package o0;

import u1.H_2;
import runtime.MutableValue;

public class x_2 {
    public float o;
    public boolean a;
    public o_2 b;
    public final MutableValue d;
    public H_2 h;
    public final MutableValue u = new MutableValue(kotlin.Unit.INSTANCE);
    public boolean canScrollForward = true;
    public boolean canScrollBackward = true;
    public float prefetchDelta;
    public final ScrollPosition c = new ScrollPosition();

    public x_2(o_2 measureResult) {
        d = new MutableValue(measureResult);
    }

    public boolean c() {
        return canScrollBackward;
    }

    public boolean d() {
        return canScrollForward;
    }

    public void f(o_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        o -= result.consumed;
        d.setValue(result);
    }

    public void h(float delta, o_2 result) {
        prefetchDelta += delta;
    }

    public static class ScrollPosition {
        public final MutableValue h = new MutableValue(new kotlin.ranges.IntRange(0, 0));
    }
}
