// Stand-in for Compose's lazy-list layout helpers: the viewport size along the list's axis.
package metrics;

import lazylist.ListLayoutInfo;

public final class LayoutMetrics {
    public static int viewportSize(ListLayoutInfo layoutInfo) {
        return layoutInfo.viewportSize;
    }
}
