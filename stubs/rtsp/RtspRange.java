// Stand-in for media3's RtspSessionTiming: the "npt=start-[end]" range of a session, in ms; a
// range without an end is live (stop unset).
package rtsp;

import j3.G_2;

public class RtspRange {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final RtspRange DEFAULT = new RtspRange(0, TIME_UNSET);

    public final long startMs;
    public final long stopMs;

    public RtspRange(long startMs, long stopMs) {
        this.startMs = startMs;
        this.stopMs = stopMs;
    }

    public static RtspRange parse(String range) throws G_2 {
        if (!range.startsWith("npt=") || !range.contains("-")) {
            throw new G_2("Invalid range: " + range);
        }
        String[] parts = range.substring(4).split("-", 2);
        try {
            long start = parts[0].equals("now") ? 0 : seconds(parts[0]);
            long stop = parts[1].isEmpty() ? TIME_UNSET : seconds(parts[1]);
            return new RtspRange(start, stop);
        } catch (NumberFormatException e) {
            throw new G_2("Invalid range: " + range);
        }
    }

    /**
     * Colon-separated fields count as hours, minutes and seconds, so "1:02.5" gives 62500 ms;
     * media3 accepts only plain decimal seconds.
     */
    private static long seconds(String npt) {
        double seconds = 0;
        for (String field : npt.split(":")) {
            seconds = seconds * 60 + Double.parseDouble(field);
        }
        return Math.round(seconds * 1000);
    }
}
