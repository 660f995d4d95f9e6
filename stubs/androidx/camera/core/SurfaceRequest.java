// Stand-in for CameraX's SurfaceRequest (see androidx.camera.core.impl.Quirk): a request for a
// surface of a resolution to draw camera frames on; no camera runs behind it, so it keeps whether
// it was serviced (provided, or declined) and invalidated.
package androidx.camera.core;

import android.util.Size;

public class SurfaceRequest {
    private final Size resolution;
    public boolean serviced;
    public boolean provided;
    public boolean invalidated;

    public SurfaceRequest() {
        this(new Size(0, 0));
    }

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    public boolean isServiced() {
        return serviced;
    }

    /**
     * Takes no surface, unlike CameraX's, which takes surface, executor and listener.
     */
    public void provideSurface() {
        serviced = true;
        provided = true;
    }

    public boolean willNotProvideSurface() {
        if (serviced) {
            return false;
        }
        serviced = true;
        return true;
    }

    public boolean invalidate() {
        invalidated = true;
        return true;
    }
}
