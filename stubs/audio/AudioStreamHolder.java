// Stand-in for CameraX's AudioStreamImpl as the callback setter reaches it: it holds the stream.
package audio;

public class AudioStreamHolder {
    public final AudioRecordStream stream;

    public AudioStreamHolder(AudioRecordStream stream) {
        this.stream = stream;
    }
}
