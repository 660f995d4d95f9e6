// Stand-in for media3's SubtitleParser.
package subtitle;

import util.Consumer;

/**
 * Unlike media3's interface, it has no default methods.
 */
public interface CueFormatParser {
    void parse(byte[] data, int offset, int length, ParseOptions options, Consumer output);

    int cueReplacementBehavior();
}
