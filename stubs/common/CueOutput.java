// Stand-in for media3's conversion of a subtitle to CuesWithTiming: one item for each span
// between event times that shows cues, from the options' start time on, then the earlier ones
// when all cues are asked for.
package common;

import java.util.ArrayList;
import java.util.List;

import cues.CueList;
import cues.CuesWithTiming;
import subtitle.ParseOptions;
import util.CueSink;
import webvtt.CueInfo;

public final class CueOutput {
    public static void emit(CueList subtitle, ParseOptions options, CueSink output) {
        List<CuesWithTiming> later = new ArrayList<>();
        List<CuesWithTiming> earlier = new ArrayList<>();
        long[] times = subtitle.eventTimesUs;
        for (int i = 0; i + 1 < times.length; i++) {
            List<CueInfo> shown = subtitle.getCues(times[i]);
            if (shown.isEmpty()) {
                continue;
            }
            CuesWithTiming item = new CuesWithTiming(shown, times[i], times[i + 1] - times[i]);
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
