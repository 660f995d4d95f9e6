// Stand-in for a Compose foundation composable called as DividerRenderer: each function records its
// call (a composable draws nothing).
package divider;

import app.dordalio.support.ConversationItem;
import composable.ComposeState;
import runtime.Composer;
import runtime.ComposerImpl;

public final class DividerRenderer {
    public static Object render(ConversationItem conversationItem0, ComposeState composeState1, Composer composer2, int i3) {
        return ComposerImpl.record(composer2, "DividerRenderer.render", conversationItem0, composeState1, i3);
    }
}
