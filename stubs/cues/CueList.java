// Stand-in for media3's WebvttSubtitle: the cues, and the times at which the set of shown cues
// changes.
package cues;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import webvtt.CueInfo;

public class CueList {
    public final List<CueInfo> cues;
    public final long[] eventTimesUs;

    public CueList(List cues) {
        this.cues = new ArrayList<>(cues);
        TreeSet<Long> times = new TreeSet<>();
        for (CueInfo cue : this.cues) {
            times.add(cue.startTimeUs);
            times.add(cue.endTimeUs);
        }
        // Equal times merge here; WebvttSubtitle keeps each cue's start and end, repeats included.
        eventTimesUs = times.stream().mapToLong(Long::longValue).toArray();
    }

    public List<CueInfo> getCues(long timeUs) {
        List<CueInfo> shown = new ArrayList<>();
        for (CueInfo cue : cues) {
            if (cue.startTimeUs <= timeUs && timeUs < cue.endTimeUs) {
                shown.add(cue);
            }
        }
        return shown;
    }
}
