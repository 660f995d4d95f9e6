// Stand-in for CameraX's AeFpsRangeLegacyQuirk (see androidx.camera.core.impl.Quirk): the AE
// target FPS range that a legacy camera needs, in its R8-renamed field a.
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Range;

import androidx.camera.core.impl.Quirk;

public class AeFpsRangeLegacyQuirk implements Quirk {
    public final Range a;

    public AeFpsRangeLegacyQuirk(Range range) {
        a = range;
    }
}
