// Stand-in for camera2's AePreCaptureTask: its camera control and the pipeline state it marks.
package camera;

public class AePreCaptureTask {
    public final CameraControls cameraControl;
    public final State state = new State();

    public AePreCaptureTask(CameraControls cameraControl) {
        this.cameraControl = cameraControl;
    }

    public static class State {
        public boolean precaptureTriggered;
    }
}
