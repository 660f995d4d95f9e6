/*
 * Caches the ExtraCroppingQuirk from the global quirk registry at construction; the field is null
 * when none is registered.
 */
package app.camera;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import camera2quirks.QuirkRegistry;

public final class ExtraCroppingHolder {
    public final ExtraCroppingQuirk extraCroppingQuirk;

    public ExtraCroppingHolder() {
        extraCroppingQuirk = QuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
    }
}
