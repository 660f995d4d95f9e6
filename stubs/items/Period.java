// Stand-in for a lazy-list item that can be skipped when snapping (a measured item placed but
// not shown).
package items;

import lazylist.ListItemInfo;

public class Period extends ListItemInfo {
    private final boolean skipped;

    public Period(int size, int offset, boolean skipped) {
        super(size, offset);
        this.skipped = skipped;
    }

    public boolean isSkipped() {
        return skipped;
    }
}
