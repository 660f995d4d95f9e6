// Stand-in for CameraX's AudioSpec under the name the files use: the requested source, source
// format, channel count and sample-rate range; -1 leaves a setting to be resolved.
package recording;

import android.util.Range;

public class AudioConfig {
    public static final Range<Integer> defaultSampleRateRange = new Range<>(8000, 48000);

    public final int source;
    public final int sourceFormat;
    public final int channelCount;
    public final Range<Integer> sampleRate;

    public AudioConfig(int source, int sourceFormat, int channelCount, Range<Integer> sampleRate) {
        this.source = source;
        this.sourceFormat = sourceFormat;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }
}
