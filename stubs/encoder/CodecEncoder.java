// Stand-in for CameraX's EncoderImpl as its stop step uses it: the codec, its input and state
// (the int of the R8-unboxed InternalState: 1 configured, 5 stopping, 6 pending start paused,
// 7 pending release, 8 released); the steps it runs after a stop are recorded.
package encoder;

import android.media.MediaCodec;

import java.util.ArrayList;
import java.util.List;

public class CodecEncoder {
    public final String tag = "VideoEncoder";
    public final MediaCodec mediaCodec;
    public Object input;
    public boolean inputStopped;
    public boolean codecFlushed;
    public int state;
    public final List<String> steps = new ArrayList<>();

    public CodecEncoder(MediaCodec mediaCodec, Object input, int state) {
        this.mediaCodec = mediaCodec;
        this.input = input;
        this.state = state;
    }

    public void setState(int state) {
        this.state = state;
        steps.add("state " + state);
    }

    public void finishRelease() {
        steps.add("release");
    }

    public void reset() {
        steps.add("reset");
    }

    public void start() {
        steps.add("start");
    }

    public void pause() {
        steps.add("pause");
    }
}
