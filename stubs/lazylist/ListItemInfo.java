// Stand-in for Compose's LazyListItemInfo: an item's size and offset along the list.
package lazylist;

public class ListItemInfo {
    public final int size;
    public final int offset;

    public ListItemInfo(int size, int offset) {
        this.size = size;
        this.offset = offset;
    }
}
