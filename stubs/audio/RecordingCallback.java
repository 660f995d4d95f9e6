// Stand-in for CameraX AudioStreamImpl's AudioRecordingCallback (API 29): registered on the
// stream's AudioRecord; it tells of nothing here.
package audio;

import android.media.AudioManager;

public class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public final AudioRecordStream stream;

    public RecordingCallback(AudioRecordStream stream) {
        this.stream = stream;
    }
}
