// Stand-in for media3's RtspSessionTiming under this obfuscated name: a parses an npt Range header
// into its start (a) and end (b) in milliseconds; c is the default, starting at 0.
package C3;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class K_2 {
    private static final Pattern RANGE = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
    public static final K_2 c = new K_2(0, -9223372036854775807L);

    public final long a;
    public final long b;

    public K_2(long startTimeMs, long stopTimeMs) {
        this.a = startTimeMs;
        this.b = stopTimeMs;
    }

    public static K_2 a(String range) throws j3.G_2 {
        Matcher matcher = RANGE.matcher(range);
        if (!matcher.matches()) {
            throw j3.G_2.b(range, null);
        }
        String start = matcher.group(1);
        long startMs = start.equals("now") ? 0 : (long) (Double.parseDouble(start) * 1000);
        String stop = matcher.group(2);
        return new K_2(startMs, stop == null ? -9223372036854775807L : (long) (Double.parseDouble(stop) * 1000));
    }
}
