// Stand-in for CameraX video's DeviceQuirks: the video quirks of this device (none under a test
// unless it adds them).
package videoquirks;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;

public final class VideoQuirkRegistry {
    public static Quirks quirks = new Quirks(new ArrayList<Quirk>());

    private VideoQuirkRegistry() {
    }
}
