// Stand-in for a Material3 composable that a restart lambda calls as ChatScaffold, which no
// registry serves under this name: records its call and draws nothing.
package scaffold;

import app.ui.compose.ChatNavigator;
import app.ui.compose.ChatStateHolder;
import composable.ComposeState;
import kotlinx.coroutines.CoroutineScope;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableValue;

public final class ChatScaffold {
    private ChatScaffold() {
    }

    public static void render(ChatNavigator navigator, ChatStateHolder state, CoroutineScope scope, boolean enabled, MutableValue value, ComposeState content, Composer composer, int changed) {
        ComposerImpl.record(composer, "ChatScaffold.render", navigator, state, scope, enabled, value, content, changed);
    }
}
