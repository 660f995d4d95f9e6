// Stand-in for media3's AudioOffloadSupport: what the builder (app.camera.SurfaceOffloadState)
// found about offloaded playback of a format.
package offload;

import app.camera.SurfaceOffloadState;

public final class OffloadSupport {
    public final boolean isFormatSupported;
    public final boolean isGaplessSupported;
    public final boolean isSpeedChangeSupported;

    public OffloadSupport(SurfaceOffloadState builder) {
        isFormatSupported = builder.primarySupported;
        isGaplessSupported = builder.offloadSupported;
        isSpeedChangeSupported = builder.offloadEnabled;
    }
}
