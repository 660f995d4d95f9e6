// Stand-in for the paging library's ViewportHint: how many presented items lie before and after the
// accessed one, the page offsets presented, and whether it comes from an access (or the initial
// load).
package app.paging.flow;

public class LoadStateValue {
    public final int presentedItemsBefore;
    public final int presentedItemsAfter;
    public final int originalPageOffsetFirst;
    public final int originalPageOffsetLast;
    public final boolean access;

    public LoadStateValue(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst,
            int originalPageOffsetLast, boolean access) {
        this.presentedItemsBefore = presentedItemsBefore;
        this.presentedItemsAfter = presentedItemsAfter;
        this.originalPageOffsetFirst = originalPageOffsetFirst;
        this.originalPageOffsetLast = originalPageOffsetLast;
        this.access = access;
    }
}
