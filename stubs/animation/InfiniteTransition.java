// Stand-in for Compose animation's InfiniteTransition: its running animations, start time (MIN_VALUE
// until the first frame) and whether it is running.
package animation;

import L0.e_2;
import runtime.MutableValue;

public class InfiniteTransition {
    public final e_2 animations;
    public long startTimeNanos = Long.MIN_VALUE;
    public final MutableValue isRunning = new MutableValue(false);

    public InfiniteTransition(LazyListState... animations) {
        this.animations = new e_2((Object[]) animations);
    }
}
