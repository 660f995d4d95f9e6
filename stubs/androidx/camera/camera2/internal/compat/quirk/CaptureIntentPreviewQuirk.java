// Stand-in for CameraX's CaptureIntentPreviewQuirk (see androidx.camera.core.impl.Quirk); b()
// says whether the workaround by the preview capture intent applies.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class CaptureIntentPreviewQuirk implements Quirk {
    private final boolean workaround;

    public CaptureIntentPreviewQuirk(boolean workaround) {
        this.workaround = workaround;
    }

    public boolean b() {
        return workaround;
    }
}
