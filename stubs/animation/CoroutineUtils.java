// Stand-in for Compose's animation helpers: the Float converter, and AnimationState.copy with a
// new value and velocity.
package animation;

public final class CoroutineUtils {
    public static final ValueConverter floatConverter = new ValueConverter(value -> new AnimVector((Float) value));

    public static AnimatedValue copy(AnimatedValue state, float value, float velocity, int mask) {
        return new AnimatedValue(state.converter, value, new AnimVector(velocity), state.lastFrameTimeNanos, state.finishedTimeNanos, state.running);
    }
}
