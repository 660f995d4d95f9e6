// Stand-in for media3's conversion of a subtitle to CuesWithTiming: one item for each span
// between event times that shows cues, from the options' start time on, then the earlier ones
// when all cues are asked for.
package common;

import java.util.ArrayList;
import java.util.List;

import cues.CueList;
import subtitle.TimedCues;
import subtitle.ParseOptions;
import util.Consumer;
import webvtt.CueInfo;

public final class CueOutput {
    public static void emit(CueList subtitle, ParseOptions options, Consumer output) {
        List<TimedCues<CueInfo>> later = new ArrayList<>();
        List<TimedCues<CueInfo>> earlier = new ArrayList<>();
        long[] times = subtitle.eventTimesUs;
        for (int i = 0; i + 1 < times.length; i++) {
            List<CueInfo> shown = subtitle.getCues(times[i]);
            if (shown.isEmpty()) {
                continue;
            }
            TimedCues<CueInfo> item = new TimedCues<>(shown, times[i], times[i + 1] - times[i]);
            if (options.startTimeUs == ParseOptions.TIME_UNSET || times[i + 1] > options.startTimeUs) {
                later.add(item);
            } else {
                earlier.add(item);
            }
        }
        later.forEach(output::accept);
        if (options.outputAllCues) {
            earlier.forEach(output::accept);
        }
    }
}
