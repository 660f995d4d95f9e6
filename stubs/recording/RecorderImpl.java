// Stand-in for CameraX's Recorder under the name the files use: the recording in progress, the
// audio failure seen, the finalize code and cause kept for later, and the last finalize done.
package recording;

public class RecorderImpl {
    public Object inProgressRecording;
    public Throwable audioFailure;
    public int pendingFinalizeCode;
    public Throwable pendingFinalizeCause;
    public int finalizedCode = -1;
    public Throwable finalizedCause;

    public void finalizeRecording(int code, Throwable cause) {
        finalizedCode = code;
        finalizedCause = cause;
        inProgressRecording = null;
    }
}
