// Stand-in for a CameraX capture request's controller, which no registry serves under this name:
// it tells its listener when the request is done.
package camera;

public final class CaptureController {
    public final CaptureListener listener;

    public CaptureController(CaptureListener listener) {
        this.listener = listener;
    }
}
