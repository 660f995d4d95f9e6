// Stand-in for CameraX's camera2 DeviceQuirks: the quirks of the device the app runs on. No
// device is probed, so the list starts empty.
package camera2quirks;

import androidx.camera.core.impl.Quirks;

import java.util.Collections;

public final class QuirkRegistry {
    public static Quirks quirks = new Quirks(Collections.emptyList());
}
