// Stand-in for Navigation compose's DialogNavigator.Destination: a destination whose content is
// shown in a dialog.
package app.compose.lambda;

import composable.ComposeState;

public class DialogDestination extends navigation.Destination {
    public final ComposeState content;

    public DialogDestination(String route, ComposeState content) {
        super("dialog", route);
        this.content = content;
    }
}
