// Stand-in for Material3's ProvideTextStyle composable: each function records its call (a
// composable draws nothing).
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerImpl;
import text.ListItemRenderer;

public final class ToolbarRenderer {
    public static Object render(ListItemRenderer listItemRenderer0, Function2 function21, Composer composer2, int i3) {
        return ComposerImpl.record(composer2, "ToolbarRenderer.render", listItemRenderer0, function21, i3);
    }
}
