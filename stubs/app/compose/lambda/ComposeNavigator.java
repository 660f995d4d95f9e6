// Stand-in for navigation-compose's ComposeNavigator: the navigator named "composable" whose
// destinations show composable content. Its state is the back stack it pops from; entries being
// shown or hidden by a transition are kept in transitioning, and popping says that the last change
// was a pop.
package app.compose.lambda;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import navigation.BackStackEntry;
import runtime.MutableValue;

public class ComposeNavigator extends navigation.Navigator {
    public final z4.l state = new z4.l();
    public final Set<BackStackEntry> transitioning = new LinkedHashSet<>();
    public final MutableValue popping = new MutableValue(false);

    public ComposeNavigator() {
        super("composable");
    }

    /** prepareForTransition: the entry takes part in the coming transition. */
    public void g(BackStackEntry entry) {
        transitioning.add(entry);
    }

    /** popBackStack: removes the entry and every entry above it, with a transition. */
    public void e(BackStackEntry entry, boolean saveState) {
        List<?> stack = (List<?>) state.b.getValue();
        int index = stack.indexOf(entry);
        if (index < 0) {
            return;
        }
        transitioning.add(entry);
        state.b.setValue(new ArrayList<>(stack.subList(0, index)));
        popping.setValue(true);
    }
}
