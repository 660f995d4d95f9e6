/*
 * Derives two capture-related quirk flags from device quirks, with a mode number choosing which
 * quirks feed each field.
 */
package app.camera;

import androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.core.impl.Quirks;

import camera2quirks.QuirkRegistry;

import java.util.Iterator;

public final class CaptureQuirkFlags {
    /**
     * Left mutable, unlike autoFlashQuirk.
     */
    public boolean previewQuirk;
    public final boolean autoFlashQuirk;

    /**
     * Sets both flags directly; the autoFlash value comes first in the argument order.
     */
    public CaptureQuirkFlags(boolean autoFlash, boolean preview) {
        autoFlashQuirk = autoFlash;
        previewQuirk = preview;
    }

    /**
     * Mode 0 and any unknown mode read autoFlashQuirk from the given quirks but previewQuirk from
     * the global registry; mode 1 sets only autoFlashQuirk and forces previewQuirk to false.
     */
    public CaptureQuirkFlags(Quirks quirks, int n) {
        switch (n) {
            case 0:
            default: {
                autoFlashQuirk = quirks.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                previewQuirk = QuirkRegistry.quirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                break;
            }
            case 1: {
                previewQuirk = false;
                autoFlashQuirk = quirks.get(AutoFlashUnderExposedQuirk.class) != null;
                break;
            }
            // Despite the field names, mode 2 puts the CaptureIntentPreviewQuirk result in
            // autoFlashQuirk and the video-snapshot quirk in previewQuirk; the loop stops at the
            // first instance whose check returns true, and with no instances the flag stays false.
            case 2: {
                boolean found = false;
                Iterator iterator = quirks.getAll(CaptureIntentPreviewQuirk.class).iterator();
                while (iterator.hasNext()) {
                    if (!((CaptureIntentPreviewQuirk)iterator.next()).b()) continue;
                    found = true;
                    break;
                }
                autoFlashQuirk = found;
                previewQuirk = quirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
            }
        }
    }
}
