// Stand-in for Compose animation's AnimationState: its value in a state.
package animation;

import runtime.MutableValue;

public class AnimationState {
    public final MutableValue valueState;

    public AnimationState(Object value) {
        this.valueState = new MutableValue(value);
    }
}
