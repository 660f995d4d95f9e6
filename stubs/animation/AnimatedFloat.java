// Stand-in for a Compose transition's animated float: its current value in a state.
package animation;

import runtime.MutableValue;

public class AnimatedFloat {
    public final MutableValue valueState;

    public AnimatedFloat(float value) {
        this.valueState = new MutableValue(value);
    }
}
