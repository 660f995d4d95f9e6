// Stand-in for Compose animation's InfiniteTransition.TransitionAnimationState: one animation of the
// transition (linear from initialValue to targetValue over durationNanos) and its play state.
package animation;

import runtime.MutableValue;

public class LazyListState {
    public final Animation animation;
    public final MutableValue valueState;
    public final Transition transition = new Transition();
    public boolean startOnNextFrame;
    public boolean isFinished;
    public long playTimeOffset;

    public LazyListState(float initialValue, float targetValue, long durationNanos) {
        this.animation = new Animation(initialValue, targetValue, durationNanos);
        this.valueState = new MutableValue(initialValue);
    }

    public static class Animation {
        public final float initialValue;
        public final Object targetValue;
        public final long durationNanos;

        Animation(float initialValue, float targetValue, long durationNanos) {
            this.initialValue = initialValue;
            this.targetValue = targetValue;
            this.durationNanos = durationNanos;
        }

        public Object valueAt(long playTimeNanos) {
            float fraction = Math.min(1f, (float) playTimeNanos / durationNanos);
            return initialValue + ((Float) targetValue - initialValue) * fraction;
        }

        public boolean isFinishedAt(long playTimeNanos) {
            return playTimeNanos >= durationNanos;
        }
    }

    public static class Transition {
        public final MutableValue refreshChildNeeded = new MutableValue(true);
    }
}
