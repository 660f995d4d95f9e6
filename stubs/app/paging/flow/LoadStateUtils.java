// Stand-in for the paging library's rule of which viewport hint a load direction follows.
package app.paging.flow;

public final class LoadStateUtils {
    private LoadStateUtils() {
    }

    /**
     * A hint replaces the previous one when there is none, when it comes from an access and the
     * previous one did not (and not the other way round), when the presented pages changed, or when
     * it lies nearer to the edge that the direction loads.
     */
    public static boolean shouldUpdate(LoadStateValue hint, LoadStateValue previous, LoadType loadType) {
        if (previous == null || (hint.access && !previous.access)) {
            return true;
        }
        if (!hint.access && previous.access) {
            return false;
        }
        if (hint.originalPageOffsetFirst != previous.originalPageOffsetFirst
                || hint.originalPageOffsetLast != previous.originalPageOffsetLast) {
            return true;
        }
        return beyond(hint, loadType) < beyond(previous, loadType);
    }

    private static int beyond(LoadStateValue hint, LoadType loadType) {
        if (loadType == LoadType.REFRESH) {
            throw new IllegalArgumentException("Cannot get presentedItems for loadType: REFRESH");
        }
        return loadType == LoadType.PREPEND ? hint.presentedItemsBefore : hint.presentedItemsAfter;
    }
}
