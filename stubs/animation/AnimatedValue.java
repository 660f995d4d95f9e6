// Stand-in for Compose's AnimationState: the animated value as state, its velocity vector, frame
// times and whether it is running.
package animation;

import runtime.MutableValue;

public class AnimatedValue {
    public final ValueConverter converter;
    public final MutableValue valueState;
    public AnimVector velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean running;

    public AnimatedValue(ValueConverter converter, Object value, AnimVector velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean running) {
        this.converter = converter;
        this.valueState = new MutableValue(value);
        this.velocity = velocity != null ? velocity : (AnimVector) converter.toVector.invoke(0f);
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.running = running;
    }

    /** AnimationState(value) as a gesture reads and writes only its value. */
    public AnimatedValue(Object value) {
        // Velocity stays null here, unlike Compose's AnimationState, which starts at zero
        // velocity.
        this.converter = null;
        this.valueState = new MutableValue(value);
        this.lastFrameTimeNanos = Long.MIN_VALUE;
        this.finishedTimeNanos = Long.MIN_VALUE;
    }

    /** The constructor with the defaults that mask leaves out (the Kotlin default-argument form). */
    public AnimatedValue(ValueConverter converter, Object value, AnimVector velocity, int mask) {
        this(converter, value, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
