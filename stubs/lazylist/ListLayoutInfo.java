// Stand-in for Compose's LazyListLayoutInfo: the visible items, the viewport and paddings, and
// the density the list was measured with.
package lazylist;

import java.util.List;

import unit.Density;

public class ListLayoutInfo {
    public final List visibleItems;
    public final int viewportSize;
    public final int viewportStartOffset;
    public final int afterContentPadding;
    public final Density density;

    public ListLayoutInfo(List visibleItems, int viewportSize, int viewportStartOffset, int afterContentPadding, Density density) {
        this.visibleItems = visibleItems;
        this.viewportSize = viewportSize;
        this.viewportStartOffset = viewportStartOffset;
        this.afterContentPadding = afterContentPadding;
        this.density = density;
    }
}
