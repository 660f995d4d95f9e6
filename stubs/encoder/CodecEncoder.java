// Stand-in for CameraX's EncoderImpl: the codec, its input, its executor and state (the int of the
// R8-unboxed InternalState, value = ordinal + 1: 1 configured, 2 started, 5 pending start,
// 6 pending start paused, 7 pending release, 8 error, 9 released); the steps it runs after a stop,
// the last error it was told of and the free input buffer indices it processes are recorded.
package encoder;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;

public class CodecEncoder {
    public final String tag;
    public final MediaCodec mediaCodec;
    public Object input;
    public boolean inputStopped;
    public boolean codecFlushed;
    public int state = 1;
    public final List<String> steps = new ArrayList<>();
    public Executor executor;
    public int errorCode = -1;
    public String errorMessage;
    public Throwable errorCause;
    public final Queue<Integer> inputBufferIndices = new ArrayDeque<>();
    public final List<Integer> processed = new ArrayList<>();
    public boolean released;

    public CodecEncoder(MediaCodec mediaCodec, Object input, int state) {
        this.tag = "VideoEncoder";
        this.mediaCodec = mediaCodec;
        this.input = input;
        this.state = state;
    }

    public CodecEncoder(String tag) {
        this.tag = tag;
        this.mediaCodec = null;
    }

    public CodecEncoder(Executor executor) {
        this("VideoEncoder");
        this.executor = executor;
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

    public void notifyError(int code, String message, Throwable cause) {
        errorCode = code;
        errorMessage = message;
        errorCause = cause;
    }

    public void processInput() {
        while (!inputBufferIndices.isEmpty()) {
            processed.add(inputBufferIndices.poll());
        }
    }
}
