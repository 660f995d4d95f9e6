// Stand-in for media3's CuesWithTiming: cues with their start, duration and end in microseconds.
package subtitle;

import java.util.List;

public final class TimedCues {
    public final List<?> cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimedCues(List<?> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = startTimeUs + durationUs;
    }

    public TimedCues(long startTimeUs, long durationUs, List<?> cues) {
        this(cues, startTimeUs, durationUs);
    }
}
