// Stand-in for CameraX's device quirk of this name (see androidx.camera.core.impl.Quirk): a holds
// the camera's characteristics.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

import camerachar.CharacteristicsCompat;

public class TorchFlashRequiredFor3aUpdateQuirk implements Quirk {
    public final CharacteristicsCompat a;

    public TorchFlashRequiredFor3aUpdateQuirk(CharacteristicsCompat characteristics) {
        a = characteristics;
    }
}
