// Stand-in for Compose foundation's TextFieldScrollerPosition: its offset (a, also read as the
// position state), its largest offset (b) and its orientation state.
package divider;

import runtime.FloatState;
import runtime.ReadableValue;

public class DividerState {
    public final FloatState a;
    public final FloatState b;
    public final ReadableValue position;
    public final ReadableValue orientation;

    public DividerState(ReadableValue orientation, float offset, float maximum) {
        FloatState offsetState = new FloatState(offset);
        this.a = offsetState;
        this.b = new FloatState(maximum);
        this.position = offsetState::getFloatValue;
        this.orientation = orientation;
    }
}
