// Stand-in for Compose foundation's PagerState (app.scroll.ProgressState is the same class): the
// current page, page count and scroll position.
package app.scroll;

import runtime.FloatState;

public class ScrollState {
    public final Position scrollPosition = new Position();
    public int currentPage;
    public int pageCount;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public static class Position {
        public final FloatState offsetFraction = new FloatState(0f);
    }
}
