// Stand-in for media3's SubtitleParser.OutputOptions (TaggedWrapper imports it under that name):
// where output starts, and whether cues before that start are output too.
package subtitle;

public class ParseOptions {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final ParseOptions ALL = new ParseOptions(TIME_UNSET, false);

    public final long startTimeUs;
    public final boolean outputAllCues;

    public ParseOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
