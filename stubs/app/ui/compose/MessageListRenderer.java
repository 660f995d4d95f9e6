// Stand-in for a Material3 composable that a restart lambda of this package calls, which no
// registry serves under this name: records its call and draws nothing.
package app.ui.compose;

import composable.ComposeState;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class MessageListRenderer {
    private MessageListRenderer() {
    }

    public static void render(ChatNavigator navigator, ComposeState content, ChatStateHolder state, ChatContent modifier, boolean enabled, ComposeState extra, Composer composer, int changed) {
        ComposerImpl.record(composer, "MessageListRenderer.render", navigator, content, state, modifier, enabled, extra, changed);
    }
}
