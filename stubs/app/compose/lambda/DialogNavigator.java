// Stand-in for navigation-compose's DialogNavigator: its back stack of dialog entries; handle
// dismisses an entry, popping it and the entries above it.
package app.compose.lambda;

import java.util.ArrayList;
import java.util.List;
import navigation.BackStackEntry;

public class DialogNavigator extends navigation.Navigator {
    public final List<BackStackEntry> backStack = new ArrayList<>();

    public DialogNavigator() {
        super("dialog");
    }

    public void handle(BackStackEntry entry, boolean saveState) {
        int index = backStack.indexOf(entry);
        if (index >= 0) {
            backStack.subList(index, backStack.size()).clear();
        }
    }
}
