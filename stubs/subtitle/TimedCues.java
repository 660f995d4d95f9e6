// Stand-in for media3's CuesWithTiming: cues with their start, duration and end in microseconds.
package subtitle;

import java.util.List;

public final class TimedCues<C> {
    public final List<C> cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimedCues(List<C> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // An unset start or duration is added as it stands here, where media3 gives an unset end.
        this.endTimeUs = startTimeUs + durationUs;
    }

    public TimedCues(long startTimeUs, long durationUs, List<C> cues) {
        this(cues, startTimeUs, durationUs);
    }
}
