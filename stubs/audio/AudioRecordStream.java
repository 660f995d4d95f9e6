// Stand-in for CameraX's AudioStreamImpl: an AudioRecord, its start and release flags and the
// callback it reports to.
package audio;

import android.media.AudioRecord;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import video.AudioStreamCallback;

public class AudioRecordStream {
    public final AudioRecord audioRecord;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean released = new AtomicBoolean();
    public AudioStreamCallback callback;
    public Executor callbackExecutor;
    public RecordingCallback recordingCallback;

    public AudioRecordStream(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    public void ensureNotReleased() {
        if (released.get()) {
            throw new IllegalStateException("AudioStream has been released.");
        }
    }
}
