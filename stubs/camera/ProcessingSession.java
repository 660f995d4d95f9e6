// Stand-in for CameraX's ProcessingCaptureSession, which no registry serves under this name: its id,
// its session processor and the processor surfaces that all sessions still hold.
package camera;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionProcessor;

import java.util.ArrayList;
import java.util.List;

public final class ProcessingSession {
    public static final List<DeferrableSurface> pendingSurfaces = new ArrayList<>();

    public final int sessionId;
    public final SessionProcessor sessionProcessor;

    public ProcessingSession(int sessionId, SessionProcessor sessionProcessor) {
        this.sessionId = sessionId;
        this.sessionProcessor = sessionProcessor;
    }
}
