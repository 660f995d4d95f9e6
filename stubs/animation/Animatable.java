// Stand-in for Compose animation's Animatable<Float> (specs.AnimationState and motion.SheetMotion
// are the same class): a value kept in its internal state that snapTo sets at once.
package animation;

public class Animatable {
    public final AnimatedValue internalState;
    public final float lowerBound;
    public final float upperBound;

    public Animatable(float value) {
        this(value, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY);
    }

    public Animatable(float value, float lowerBound, float upperBound) {
        this.internalState = new AnimatedValue(value);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /** The value limited to the bounds. */
    public static Object clampToBounds(Animatable animatable, Object value) {
        float v = ((Number) value).floatValue();
        return v < animatable.lowerBound ? animatable.lowerBound : v > animatable.upperBound ? animatable.upperBound : value;
    }

    public float getValue() {
        return ((Number) internalState.valueState.getValue()).floatValue();
    }

    /**
     * Sets the value unclamped, unlike Compose's snapTo, which clamps to the bounds.
     */
    public void snapTo(float value) {
        internalState.valueState.setValue(value);
    }
}
