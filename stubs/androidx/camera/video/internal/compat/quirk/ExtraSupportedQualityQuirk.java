// Stand-in for CameraX's ExtraSupportedQualityQuirk (see androidx.camera.core.impl.Quirk).
package androidx.camera.video.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class ExtraSupportedQualityQuirk implements Quirk {
}
