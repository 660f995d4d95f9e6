// Stand-in for camera2's post-capture flash task: its camera control.
package camera;

public class PostCaptureTask {
    public final CameraControls cameraControl;

    public PostCaptureTask(CameraControls cameraControl) {
        this.cameraControl = cameraControl;
    }
}
