// Stand-in for a Material3 sheet state that holds its value in a state, which no registry serves
// under this name.
package message;

import runtime.ReadableValue;

public class MeasureResult {
    public final ReadableValue state;

    public MeasureResult(ReadableValue state) {
        this.state = state;
    }
}
