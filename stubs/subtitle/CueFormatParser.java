// Stand-in for media3's SubtitleParser.
package subtitle;

import util.CueSink;

public interface CueFormatParser {
    void parse(byte[] data, int offset, int length, ParseOptions options, CueSink output);

    int cueReplacementBehavior();
}
