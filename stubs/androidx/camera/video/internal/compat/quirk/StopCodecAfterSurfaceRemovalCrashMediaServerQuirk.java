// Stand-in for CameraX video's quirk of that name (see androidx.camera.core.impl.Quirk).
package androidx.camera.video.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk implements Quirk {
}
