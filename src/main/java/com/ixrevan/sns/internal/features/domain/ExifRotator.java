/*
 * Records a rotation in an image file's EXIF orientation tag rather than in its pixels.
 * applyRotation reduces the angle modulo 360 and skips a zero turn. writeOrientation adds the
 * angle to the rotation already stored, and applyRotation logs its failures instead of throwing
 * them.
 */
package com.ixrevan.sns.internal.features.domain;

import androidx.exifinterface.media.ExifInterface;

import com.ixrevan.sns.core.Logger;
import com.ixrevan.sns.internal.core.common.RotationUtils;
import com.ixrevan.sns.internal.log.LoggerTags;

import java.io.File;
import java.io.IOException;

public final class ExifRotator {
    public final void applyRotation(File file, int degrees) {
        // The remainder keeps its sign: 450 gives 90, -90 stays -90, and 720 gives 0 and returns.
        int normalized = degrees % 360;
        if (normalized == 0) {
            return;
        }
        Logger.INSTANCE.debug("DocCapture", "applyRotation: " + file.getName() + " -> " + degrees);
        try {
            writeOrientation(normalized, file);
        } catch (Exception e) {
            Logger.INSTANCE.error(LoggerTags.tagFor(this), "Can't apply rotation", e);
        }
    }

    // Adds the rotation to the image's current EXIF rotation and stores the resulting orientation tag.
    public final void writeOrientation(int degrees, File src) throws IOException {
        // Non-positive angles are lifted by 360, so -90 becomes 270.
        if (degrees <= 0) {
            degrees += 360;
        }
        ExifInterface exif = new ExifInterface(src);
        exif.setAttribute("Orientation", String.valueOf(RotationUtils.degreesToExifOrientation(degrees + exif.getRotationDegrees())));
        exif.saveAttributes();
    }
}
