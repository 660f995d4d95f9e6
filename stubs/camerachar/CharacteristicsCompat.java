// Stand-in for CameraX's CameraCharacteristicsCompat under the name the files use: the values a
// camera reports, by key.
package camerachar;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Map;

public class CharacteristicsCompat {
    private final Map<CameraCharacteristics.Key<?>, Object> values;

    public CharacteristicsCompat(Map<CameraCharacteristics.Key<?>, Object> values) {
        this.values = values;
    }

    public Object get(CameraCharacteristics.Key<?> key) {
        return values.get(key);
    }
}
