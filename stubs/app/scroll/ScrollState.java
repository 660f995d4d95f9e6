// Stand-in for Compose foundation's PagerState (app.scroll.ProgressState is the same class): the
// current page, page count and scroll position; as its step scroll reads it under R8's names, the
// page size with spacing (o), the current page (k), the page range (j clamps to it) and the page to
// scroll to (s).
package app.scroll;

import kotlin.ranges.IntRange;
import runtime.FloatState;
import runtime.IntStateImpl;
import runtime.MutableValue;

public class ScrollState {
    public final Position scrollPosition = new Position();
    public int currentPage;
    public int pageCount;
    public final Anchor anchor = new Anchor();
    public final MutableValue scopeHolder = new MutableValue(null);
    public final MutableValue dragOffset = new MutableValue(null);
    public float scrolledTo = Float.NaN;
    public int resets;
    public final IntStateImpl s = new IntStateImpl(0);
    public int pageSizeWithSpacing;

    /** Clears the page offset fraction and returns what it was. */
    public float resetOffset() {
        float fraction = scrollPosition.offsetFraction.getFloatValue();
        scrollPosition.offsetFraction.setFloatValue(0f);
        return fraction;
    }

    public void scrollTo(float offset, float fraction, boolean animate) {
        scrolledTo = offset + fraction;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int o() {
        return pageSizeWithSpacing;
    }

    public int k() {
        return currentPage;
    }

    public int j(int page) {
        return Math.max(0, Math.min(page, pageCount - 1));
    }

    public static class Position {
        public final FloatState offsetFraction = new FloatState(0f);
        /** The range of pages near the current one. */
        public final MutableValue f = new MutableValue(new IntRange(0, 0));
    }

    public static class Anchor {
        public boolean snap;

        public boolean hasSnap() {
            return snap;
        }
    }
}
