// Stand-in for CameraX's Camera2 CaptureSession as its camera-error handler reads it: the lock, the
// open state and the deferrable surfaces of the session.
package capture;

import java.util.ArrayList;

import androidx.camera.core.Logger;

public class CaptureSession extends SessionEntry {
    public final Object lock = new Object();
    public boolean open;
    public ArrayList deferrableSurfaces;

    public boolean isOpen() {
        return open;
    }

    public void debugLog(String message) {
        Logger.d("CaptureSession", message);
    }
}
