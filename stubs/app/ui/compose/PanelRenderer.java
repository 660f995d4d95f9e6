// Stand-in for a Material3 panel composable that this package calls as PanelRenderer (unrelated to
// app.compose.lambda.PanelRenderer): each function records its call (a composable draws nothing).
package app.ui.compose;

import graphics.ConversationSource;
import kotlin.jvm.functions.Function3;
import messages.ChatMessage;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class PanelRenderer {
    public static Object renderPanel(ChatContent chatContent0, ConversationSource conversationSource1, PanelState panelState2, PanelStyle panelStyle3, ChatMessage chatMessage4, Function3 function35, Composer composer6, int i7, int i8) {
        return ComposerImpl.record(composer6, "PanelRenderer.renderPanel", chatContent0, conversationSource1, panelState2, panelStyle3, chatMessage4, function35, i7, i8);
    }
}
