// Stand-in for Compose animation's Animatable<Float> (specs.AnimationState and motion.SheetMotion
// are the same class): a value kept in its internal state that snapTo sets at once.
package animation;

public class Animatable {
    public final AnimationState internalState;

    public Animatable(float value) {
        this.internalState = new AnimationState(value);
    }

    public float getValue() {
        return ((Number) internalState.valueState.getValue()).floatValue();
    }

    public void snapTo(float value) {
        internalState.valueState.setValue(value);
    }
}
