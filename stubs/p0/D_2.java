// Stand-in for Compose foundation's PagerState under its R8 name, as its step scroll reads it: the
// page size with spacing (o), the current page (k), the page range (j clamps to it) and the page to
// scroll to (s).
package p0;

import runtime.IntStateImpl;

public class D_2 {
    public final IntStateImpl s = new IntStateImpl(0);
    private final int pageSize;
    private final int pageCount;
    private final int currentPage;

    public D_2(int pageSize, int pageCount, int currentPage) {
        this.pageSize = pageSize;
        this.pageCount = pageCount;
        this.currentPage = currentPage;
    }

    public int o() {
        return pageSize;
    }

    public int k() {
        return currentPage;
    }

    public int j(int page) {
        return Math.max(0, Math.min(page, pageCount - 1));
    }
}
