// Stand-in for CameraX's list of audio sources under the name the files use.
package audiosource;

import android.media.MediaRecorder;

import java.util.Arrays;
import java.util.List;

public final class AudioSourceDefaults {
    public static final List<Integer> sources = Arrays.asList(MediaRecorder.AudioSource.CAMCORDER, MediaRecorder.AudioSource.MIC);

    private AudioSourceDefaults() {
    }
}
