// Stand-in for Navigation's NavController back-stack steps that its per-entry callbacks run: add an
// entry on top, pop the top entry and keep its state when asked.
package ui.lambdas;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArrayDeque;
import navigation.BackStackEntry;
import navigation.Destination;

public class NavigationController {
    public final List<BackStackEntry> backStack = new ArrayList<>();

    public void addEntry(Destination destination, Bundle arguments, BackStackEntry entry, List restored) {
        backStack.add(entry);
    }

    public void popEntry(BackStackEntry entry, boolean saveState, ArrayDeque savedStates) {
        if (backStack.isEmpty() || backStack.get(backStack.size() - 1) != entry) {
            throw new IllegalStateException("Attempted to pop " + entry.destination.route + ", which is not the top of the back stack");
        }
        backStack.remove(backStack.size() - 1);
        if (saveState) {
            savedStates.addFirst(entry.savedState);
        }
    }
}
