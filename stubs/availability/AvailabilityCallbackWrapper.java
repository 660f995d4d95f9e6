// Stand-in for CameraX's CameraManagerCompat availability-callback wrapper, which no registry
// serves under this name: it forwards to the camera2 callback it wraps.
package availability;

import android.hardware.camera2.CameraManager;

public final class AvailabilityCallbackWrapper {
    public final CameraManager.AvailabilityCallback callback;

    public AvailabilityCallbackWrapper(CameraManager.AvailabilityCallback callback) {
        this.callback = callback;
    }
}
