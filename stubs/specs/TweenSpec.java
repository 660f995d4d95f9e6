// Stand-in for Compose animation's TweenSpec (b0.m0_2 is the same class): duration, delay and
// easing of a tween.
package specs;

public class TweenSpec {
    public final int durationMillis;
    public final int delay;
    public final Object easing;

    public TweenSpec(int durationMillis, int delay, Object easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }
}
