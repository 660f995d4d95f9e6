// Stand-in for CameraX's VideoEncoderInfo: what an encoder supports.
package codec;

import android.util.Range;

public class EncoderInfo {
    private final Range<Integer> bitrateRange;

    public EncoderInfo(Range<Integer> bitrateRange) {
        this.bitrateRange = bitrateRange;
    }

    public Range<Integer> supportedBitrateRange() {
        return bitrateRange;
    }
}
