// Stand-in for a Material3 range state that saves its two ends and its initial value.
package app.ui.compose;

import runtime.ReadableValue;

public class TextLayout {
    public final ReadableValue startState;
    public final ReadableValue endState;
    public final Object initialValue;

    public TextLayout(ReadableValue startState, ReadableValue endState, Object initialValue) {
        this.startState = startState;
        this.endState = endState;
        this.initialValue = initialValue;
    }
}
