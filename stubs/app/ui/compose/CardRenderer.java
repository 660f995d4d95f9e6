// Stand-in for the Material3 composables that this package's restart lambdas call as
// CardRenderer, which no registry serves under this name: each records its call and draws nothing.
package app.ui.compose;

import composable.ComposeState;
import graphics.ConversationSource;
import kotlin.jvm.functions.Function0;
import modifier.ChatContent;
import kotlin.jvm.functions.Function3;
import message.ChatMessage;
import style.ChatStyle;
import runtime.Composer;
import runtime.ComposerImpl;
import windowing.DialogOptions;

/**
 * Nothing here composes: renderCard never calls its content lambda, unlike Material3's Card, which
 * composes that content inside a column.
 */
public final class CardRenderer {
    private CardRenderer() {
    }

    public static void render(Function0 onDismiss, ComposeState confirm, ChatContent modifier, ComposeState dismiss, ComposeState icon, ComposeState title, ComposeState text, ConversationSource shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation, DialogOptions properties, Composer composer, int changed, int changed2) {
        ComposerImpl.record(composer, "CardRenderer.render", onDismiss, confirm, modifier, dismiss, icon, title, text, shape, containerColor, iconColor, titleColor, textColor, elevation, properties, changed, changed2);
    }

    public static void renderCard(Function0 onClick, ChatContent modifier, boolean enabled, ConversationSource shape, LazyListState state, ChatMessage text, ChatStyle colors, Function3 content, Composer composer, int changed, int defaults) {
        ComposerImpl.record(composer, "CardRenderer.renderCard", onClick, modifier, enabled, shape, state, text, colors, content, changed, defaults);
    }

    public static void renderDivider(ChatContent modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposerImpl.record(composer, "CardRenderer.renderDivider", modifier, thickness, color, changed, defaults);
    }
}
