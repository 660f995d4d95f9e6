// Stand-in for the Material3 composables that this package's restart lambdas call as
// ScreenRenderer (unrelated to app.compose.lambda.ScreenRenderer), which no registry serves under
// this name: each records its call and draws nothing.
package app.ui.compose;

import composable.ComposeState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;
import screens.ScreenModel;
import focus.FocusRequest;

public final class ScreenRenderer {
    private ScreenRenderer() {
    }

    public static void renderBorder(ComposeState color, long start, long end, float width, ComposeState brush, Composer composer, int changed) {
        ComposerImpl.record(composer, "ScreenRenderer.renderBorder", color, start, end, width, brush, changed);
    }

    public static void renderEntry(String text, ChatContent modifier, boolean enabled, boolean visible, Function0 onClick, String label, ScreenBinder config, Composer composer, int changed) {
        ComposerImpl.record(composer, "ScreenRenderer.renderEntry", text, modifier, enabled, visible, onClick, label, config, changed);
    }

    public static void renderItems(Long selectedMillis, long displayedMillis, int displayMode, Function1 onSelect, Function1 onDisplayed, ScreenModel calendar, IntRange years, DatePickerFormatter formatter, SelectableDates selectable, DatePickerColors colors, FocusRequest focus, Composer composer, int changed) {
        ComposerImpl.record(composer, "ScreenRenderer.renderItems", selectedMillis, displayedMillis, displayMode, onSelect, onDisplayed, calendar, years, formatter, selectable, colors, focus, changed);
    }

    public static void render(VectorPainterComposer painter, scaffold.ScreenModel image, Composer composer, int changed) {
        ComposerImpl.record(composer, "ScreenRenderer.render", painter, image, changed);
    }
}
