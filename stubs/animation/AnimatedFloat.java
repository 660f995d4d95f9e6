// Stand-in for a Compose animated value (a transition's animated float, an Animatable, a colour
// state; gestures.AnimatedFloat points here): its current value in a state.
package animation;

import runtime.MutableValue;

public class AnimatedFloat {
    public final MutableValue valueState;

    public AnimatedFloat(Object value) {
        this.valueState = new MutableValue(value);
    }

    public Object current() {
        return valueState.getValue();
    }
}
