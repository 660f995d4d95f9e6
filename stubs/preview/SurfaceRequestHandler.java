// Stand-in for CameraX SurfaceViewImplementation's SurfaceRequestCallback: the request it serves,
// its target size, and the size of the surface that the holder has now; a request completes at
// once only when that surface already has the target size.
package preview;

import android.util.Size;

import androidx.camera.core.SurfaceRequest;

import dispatch.TaskRunnable;

public class SurfaceRequestHandler {
    public final SurfacePreview owner;
    public SurfaceRequest surfaceRequest;
    public TaskRunnable onSurfaceDone;
    public Size targetSize;
    public Size currentSurfaceSize;
    public boolean pendingInvalidate;
    public boolean surfaceProvided;

    public SurfaceRequestHandler(SurfacePreview owner) {
        this.owner = owner;
    }

    public void cancelPrevious() {
        if (surfaceRequest != null) {
            surfaceRequest.willNotProvideSurface();
            surfaceRequest = null;
        }
    }

    public boolean tryToComplete() {
        if (surfaceProvided || surfaceRequest == null || targetSize == null || !targetSize.equals(currentSurfaceSize)) {
            return false;
        }
        surfaceProvided = true;
        surfaceRequest.provideSurface();
        return true;
    }
}
