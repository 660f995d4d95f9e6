// Stand-in for CameraX's CameraCaptureSessionCompat implementation, which no registry serves under
// this name: it holds the camera2 session.
package sessions;

public final class CaptureSessionCompat {
    public final Object session;

    public CaptureSessionCompat(Object session) {
        this.session = session;
    }
}
