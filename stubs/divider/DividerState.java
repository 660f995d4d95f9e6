// Stand-in for Compose foundation's TextFieldScrollerPosition: its offset and orientation states.
package divider;

import runtime.ReadableValue;

public class DividerState {
    public final ReadableValue position;
    public final ReadableValue orientation;

    public DividerState(ReadableValue position, ReadableValue orientation) {
        this.position = position;
        this.orientation = orientation;
    }
}
