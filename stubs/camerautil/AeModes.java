// Stand-in for CameraX's AE mode lookup under the name the files use: the requested mode when the
// camera lists it, else AE on when listed, else off.
package camerautil;

import android.hardware.camera2.CameraCharacteristics;

import camerachar.CharacteristicsCompat;

public final class AeModes {
    private AeModes() {
    }

    public static int resolve(CharacteristicsCompat characteristics, int mode) {
        int[] modes = (int[]) characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (modes == null || modes.length == 0) {
            return 0;
        }
        boolean onListed = false;
        for (int available : modes) {
            if (available == mode) {
                return mode;
            }
            onListed |= available == 1;
        }
        return onListed ? 1 : 0;
    }
}
