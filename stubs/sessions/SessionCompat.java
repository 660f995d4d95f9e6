// Stand-in for CameraX's CameraCaptureSessionCompat, which no registry serves under this name: it
// holds the implementation that wraps the camera2 session.
package sessions;

public final class SessionCompat {
    public final Object impl;

    public SessionCompat(Object impl) {
        this.impl = impl;
    }
}
