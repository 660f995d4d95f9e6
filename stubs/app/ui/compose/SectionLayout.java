// Stand-in for Material3's Scaffold composable, which no registry serves under this name: records
// its call and draws nothing.
package app.ui.compose;

import arrangement.ContentInsets;
import composable.ComposeState;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class SectionLayout {
    private SectionLayout() {
    }

    public static void render(ChatContent modifier, ComposeState topBar, ComposeState bottomBar, ComposeState snackbar, ComposeState fab, int fabPosition, long containerColor, long contentColor, ContentInsets insets, ComposeState content, Composer composer, int changed, int defaults) {
        ComposerImpl.record(composer, "SectionLayout.render", modifier, topBar, bottomBar, snackbar, fab, fabPosition, containerColor, contentColor, insets, content, changed, defaults);
    }
}
