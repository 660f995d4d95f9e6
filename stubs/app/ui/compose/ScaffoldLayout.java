// Stand-in for a Material3 list-item layout composable: each function records its call (a
// composable draws nothing).
package app.ui.compose;

import composable.ComposeState;
import graphics.ConversationSource;
import runtime.ComposerImpl;

public final class ScaffoldLayout {
    public static Object layout(ComposeState composeState0, Object object1, ComposeState composeState2, ComposeState composeState3, ComposeState composeState4, ConversationSource conversationSource5, long l6, float f7, long l8, long l9, long l10, long l11, ComposerImpl composerImpl12, int i13) {
        return ComposerImpl.record(composerImpl12, "ScaffoldLayout.layout", composeState0, object1, composeState2, composeState3, composeState4, conversationSource5, l6, f7, l8, l9, l10, l11, i13);
    }
}
