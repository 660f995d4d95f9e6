// Stand-in for media3's SeiReader / UserDataReader consumer callback: an SEI payload at a time.
package util;

import media.ParsableBytes;

public interface SampleConsumer {
    void consume(long timeNs, ParsableBytes data);
}
