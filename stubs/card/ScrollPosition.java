// Stand-in for Compose foundation's lazy list and grid scroll position: first visible index and
// its offset.
package card;

import runtime.IntState;

public class ScrollPosition {
    public final IntState index;
    public final IntState offset;

    public ScrollPosition(IntState index, IntState offset) {
        this.index = index;
        this.offset = offset;
    }
}
