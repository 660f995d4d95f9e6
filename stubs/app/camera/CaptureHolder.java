// Stand-in for CameraX's capture-callback executor wrapper under the name the files use: callback
// is the camera2 capture callback it forwards to.
package app.camera;

public class CaptureHolder {
    public final Object callback;

    public CaptureHolder(Object callback) {
        this.callback = callback;
    }
}
