// Stand-in for the onDispose results of Compose's NavHost and foundation's interaction effects
// (kind picks the undo): 1 completes the transitions of the visible entries, 2 removes a press
// handler and marks its registration inactive, 3 removes a child state, 4 cancels a drag, 5
// removes a scale tracker.
package app.compose.lambda;

import gestures.DragHandler;
import gestures.InteractionState;
import gestures.PressRegistration;
import runtime.DisposableEffectResult;
import runtime.ReadableValue;

public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 1:
                for (Object entry : (Iterable<?>) ((ReadableValue) first).getValue()) {
                    ((ComposeNavigator) second).transitioning.remove(entry);
                }
                return;
            case 2:
                PressRegistration registration = (PressRegistration) first;
                registration.registry.remove(second);
                registration.active.setValue(false);
                return;
            case 3:
                ((InteractionState) first).children.remove(second);
                return;
            case 4:
                ((DragHandler) second).cancel();
                return;
            default:
                ((InteractionState) first).trackers.remove(second);
        }
    }
}
