// Stand-in for Compose animation's AnimationScope: the frame's value and velocity vector, its type
// converter, and whether the animation was cancelled.
package animation;

import kotlin.jvm.functions.Function1;
import runtime.MutableValue;

public class AnimationScope {
    public final MutableValue valueState;
    public final Object velocityVector;
    public final Converter typeConverter;
    public boolean cancelled;

    public AnimationScope(Object value, Object velocityVector, Function1 convertFromVector) {
        this.valueState = new MutableValue(value);
        this.velocityVector = velocityVector;
        this.typeConverter = new Converter(convertFromVector);
    }

    public void cancelAnimation() {
        cancelled = true;
    }

    public static class Converter {
        public final Function1 convertFromVector;

        Converter(Function1 convertFromVector) {
            this.convertFromVector = convertFromVector;
        }
    }
}
