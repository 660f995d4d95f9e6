// Stand-in for CameraX's device quirk of this name (see androidx.camera.core.impl.Quirk).
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class SmallDisplaySizeQuirk implements Quirk {
}
