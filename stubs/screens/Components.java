// Stand-in for Material3 composables called as Components: each function records its call (a
// composable draws nothing).
package screens;

import app.ui.compose.ChatNavigator;
import app.ui.compose.ChatStateHolder;
import composable.ComposeState;
import runtime.Composer;
import runtime.ComposerImpl;

public final class Components {
    public static Object navigationContent(ChatNavigator chatNavigator0, ComposeState composeState1, ChatStateHolder chatStateHolder2, ComposeState composeState3, Composer composer4, int i5) {
        return ComposerImpl.record(composer4, "Components.navigationContent", chatNavigator0, composeState1, chatStateHolder2, composeState3, i5);
    }

    /** Records the lookup; the text field that reads it drops the string. */
    public static String stringResource(ComposerImpl composer, int id) {
        ComposerImpl.record(composer, "Components.stringResource", id);
        // Always null, unlike Compose's stringResource, which returns the resource's string.
        return null;
    }
}
