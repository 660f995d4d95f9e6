// Stand-in for a Compose foundation layout composable called as SpacerRenderer: each function
// records its call (a composable draws nothing).
package divider;

import java.util.List;
import runtime.Composer;
import runtime.ComposerImpl;
import text.FlowRow;

public final class SpacerRenderer {
    public static Object render(FlowRow flowRow0, List list1, Composer composer2, int i3) {
        return ComposerImpl.record(composer2, "SpacerRenderer.render", flowRow0, list1, i3);
    }
}
