// Stand-in for CameraX's Recorder as its video-source state observer reads it: the source state, the
// active recording and its finalization, the source timeout, the pending stop and the encoder.
package recorder;

import java.util.concurrent.Future;

import encoder.ResetAnimationLambda;

public class RecorderConfig {
    public int videoSourceState;
    public Object activeRecording;
    public TimeoutTask sourceTimeout;
    public boolean sourceStopPending;
    public VideoOutput videoOutput;
    public Future stopFuture;
    public ResetAnimationLambda videoEncoder;
    public boolean sourceStopCompleted;
    public int finalizedWith = -1;

    public void completeSourceStop(boolean error) {
        sourceStopCompleted = true;
    }

    public void finalizeRecording(VideoOutput output, int error, Throwable cause) {
        finalizedWith = error;
    }

    public static void releaseEncoder(ResetAnimationLambda encoder) {
        encoder.released = true;
    }
}
