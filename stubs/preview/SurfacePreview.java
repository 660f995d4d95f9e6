// Stand-in for CameraX's SurfaceViewImplementation: its SurfaceView and the holder callback that
// serves surface requests.
package preview;

import android.view.SurfaceView;

public class SurfacePreview {
    public final SurfaceView surfaceView;
    public final SurfaceRequestHandler requestHandler = new SurfaceRequestHandler(this);

    public SurfacePreview(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }
}
