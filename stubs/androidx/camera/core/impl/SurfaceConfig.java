// Stand-in for CameraX's SurfaceConfig (see Quirk): a surface's image format and its size class
// against the camera's size definition (the largest size it records or previews at).
package androidx.camera.core.impl;

import android.util.Size;

public final class SurfaceConfig {
    public final int imageFormat;
    public final String sizeClass;

    public SurfaceConfig(int imageFormat, String sizeClass) {
        this.imageFormat = imageFormat;
        this.sizeClass = sizeClass;
    }

    /**
     * Only PREVIEW or MAXIMUM; CameraX also gives VGA, RECORD and others.
     */
    public static SurfaceConfig transformSurfaceConfig(int cameraMode, int imageFormat, Size size, Size sizeDefinition) {
        int area = size.getWidth() * size.getHeight();
        int max = sizeDefinition.getWidth() * sizeDefinition.getHeight();
        return new SurfaceConfig(imageFormat, area <= max ? "PREVIEW" : "MAXIMUM");
    }
}
