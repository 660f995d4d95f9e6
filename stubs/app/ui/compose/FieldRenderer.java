// Stand-in for Material3's text-field layout composable, which no registry serves under this name:
// records its call and draws nothing.
package app.ui.compose;

import composable.ComposeState;
import input.InputTracker;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerImpl;
import layout.PaddingValues;

public final class FieldRenderer {
    private FieldRenderer() {
    }

    public static void renderField(Function2 content, ComposeState background, ComposeState contentColor, ComposeState border, ComposeState hover, ComposeState focus, ComposeState disabled, boolean enabled, FieldColors colors, PaddingValues padding, ComposeState primary, ComposeState secondary, InputTracker tracker, Composer composer, int changed, int changed2) {
        ComposerImpl.record(composer, "FieldRenderer.renderField", content, background, contentColor, border, hover, focus, disabled, enabled, colors, padding, primary, secondary, tracker, changed, changed2);
    }
}
