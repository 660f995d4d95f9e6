// Stand-in for camera2's camera control as the capture pipeline reaches it: focus/metering (AE
// precapture) and flash (use count). No camera runs: a precapture trigger completes at once.
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CameraControls {
    public final Focus focusControl = new Focus();
    public final Flash flashControl = new Flash();

    public static class Focus {
        public int precaptureTriggers;

        public void triggerAePrecapture(CallbackToFutureAdapter.Completer<Object> completer) {
            precaptureTriggers++;
            completer.set(null);
        }
    }

    public static class Flash {
        public int useCount;

        public void decrementUseCount() {
            useCount--;
        }
    }
}
