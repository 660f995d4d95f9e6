package com.ixrevan.sns.internal.core.common;

import androidx.exifinterface.media.ExifInterface;

/**
 * Rotation helpers for captured photos.
 */
public final class RotationUtils {
    private RotationUtils() {
    }

    /**
     * The EXIF orientation of a photo turned clockwise by the given degrees, taken modulo 360:
     * 90 and 450 give ORIENTATION_ROTATE_90; degrees that are no quarter turn give NORMAL.
     */
    public static int degreesToExifOrientation(int degrees) {
        // Adding 360 before the second modulo brings negative degrees into 0 to 359: -90 gives
        // 270, so ORIENTATION_ROTATE_270.
        switch (((degrees % 360) + 360) % 360) {
            case 90:
                return ExifInterface.ORIENTATION_ROTATE_90;
            case 180:
                return ExifInterface.ORIENTATION_ROTATE_180;
            case 270:
                return ExifInterface.ORIENTATION_ROTATE_270;
            default:
                return ExifInterface.ORIENTATION_NORMAL;
        }
    }
}
