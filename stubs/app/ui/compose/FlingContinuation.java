// Stand-in for Material3's BottomSheetDefaults.DragHandle composable, which no registry serves
// under this name: records the call and draws nothing.
package app.ui.compose;

import runtime.Composer;
import runtime.ComposerImpl;

public final class FlingContinuation {
    public static final FlingContinuation INSTANCE = new FlingContinuation();

    public void render(Object modifier, float width, float height, Object shape, long color, Composer composer, int changed) {
        ComposerImpl.record(composer, "DragHandle", modifier, width, height, shape, color, changed);
    }
}
