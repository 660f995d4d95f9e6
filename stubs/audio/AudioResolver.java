// Stand-in for CameraX's audio settings helpers under the name the files use: the camcorder source
// and 16-bit PCM unless the spec names others, and the preferred rate kept within the range.
package audio;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.util.Range;

import recording.AudioConfig;

public final class AudioResolver {
    private AudioResolver() {
    }

    public static int resolveSource(AudioConfig spec) {
        return spec.source == -1 ? MediaRecorder.AudioSource.CAMCORDER : spec.source;
    }

    public static int resolveFormat(AudioConfig spec) {
        return spec.sourceFormat == -1 ? AudioFormat.ENCODING_PCM_16BIT : spec.sourceFormat;
    }

    /**
     * Unlike CameraX, no rate is checked against AudioRecord.
     */
    public static int resolveSampleRate(Range<Integer> range, int channelCount, int format, int preferred) {
        return range.clamp(preferred);
    }
}
