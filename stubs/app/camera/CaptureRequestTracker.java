// Stand-in for CameraX's camera2 RequestMonitor, which no registry serves under this name: the
// request listeners it still waits for.
package app.camera;

import java.util.ArrayList;
import java.util.List;

public final class CaptureRequestTracker {
    public final List<Object> listeners = new ArrayList<>();
}
