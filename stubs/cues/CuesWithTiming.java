// Stand-in for media3's CuesWithTiming: the cues shown from a start time for a duration.
package cues;

import java.util.List;

import webvtt.CueInfo;

public class CuesWithTiming {
    public final List<CueInfo> cues;
    public final long startTimeUs;
    public final long durationUs;

    public CuesWithTiming(List<CueInfo> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
