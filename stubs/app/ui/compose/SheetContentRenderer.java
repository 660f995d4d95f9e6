// Stand-in for the Material3 sheet composables that this package's restart lambdas call, which no
// registry serves under this name: each records its call and draws nothing.
package app.ui.compose;

import composable.ComposeState;
import graphics.ConversationSource;
import kotlin.jvm.functions.Function0;
import list.ContentStyle;
import message.MeasureResult;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableValue;
import style.ChatStyle;

public final class SheetContentRenderer {
    private SheetContentRenderer() {
    }

    public static void renderContent(ChatContent modifier, ContentStyle style, MutableValue state, MeasureResult result, ConversationSource shape, long color, float elevation, float shadowElevation, ComposeState content, Composer composer, int changed) {
        ComposerImpl.record(composer, "SheetContentRenderer.renderContent", modifier, style, state, result, shape, color, elevation, shadowElevation, content, changed);
    }

    public static void renderSheet(ComposeState content, Function0 onDismiss, ChatContent modifier, boolean enabled, ChatTheme theme, ChatStyle style, Composer composer, int changed) {
        ComposerImpl.record(composer, "SheetContentRenderer.renderSheet", content, onDismiss, modifier, enabled, theme, style, changed);
    }
}
