// Stand-in for Compose foundation's LazyLayoutPinnableItem composable: each function records its
// call (a composable draws nothing).
package lazy;

import composable.ComposeState;
import runtime.Composer;
import runtime.ComposerImpl;

public final class PinnableItem {
    public static Object content(Object object0, int i1, PinnedItems pinnedItems2, ComposeState composeState3, Composer composer4, int i5) {
        return ComposerImpl.record(composer4, "PinnableItem.content", object0, i1, pinnedItems2, composeState3, i5);
    }
}
