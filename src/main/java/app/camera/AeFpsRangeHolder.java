/*
 * Reads the legacy auto-exposure FPS range quirk from the given quirks; range stays null when that
 * quirk is absent.
 */
package app.camera;

import android.util.Range;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.core.impl.Quirks;

public final class AeFpsRangeHolder {
    public final Range range;

    public AeFpsRangeHolder(Quirks quirks) {
        AeFpsRangeLegacyQuirk quirk = quirks.get(AeFpsRangeLegacyQuirk.class);
        range = (quirk == null) ? null : quirk.a;
    }
}
