// Stand-in for Compose UI's ProgressBarRangeInfo, which no registry serves under this name.
package semantics;

import bounds.FloatRange;

public final class RangeInfo {
    public final float current;
    public final FloatRange range;

    public RangeInfo(float current, FloatRange range) {
        this.current = current;
        this.range = range;
    }
}
