// Stand-in for Compose animation's frame helpers: copy a frame's value into a state, and the
// duration scale of a coroutine context (its MotionDurationScale, else 1).
package animation;

import kotlin.coroutines.CoroutineContext;

public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static void updateState(AnimationScope scope, AnimatedValue state) {
        state.valueState.setValue(scope.valueState.getValue());
    }

    public static float durationScale(CoroutineContext context) {
        MotionDurationScale scale = context.get(MotionDurationScale.KEY);
        return scale == null ? 1f : scale.scaleFactor;
    }
}
