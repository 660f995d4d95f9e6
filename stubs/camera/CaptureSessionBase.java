// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl, which no registry serves under this
// name; no camera runs behind it: it keeps whether the session was told it is closed and whether
// its close finished.
package camera;

public class CaptureSessionBase implements CaptureSession {
    public boolean closed;
    public boolean finished;

    public void onClosed(CaptureSession session) {
        closed = true;
    }

    public void finishClose(CaptureSessionBase session) {
        session.finished = true;
    }
}
