// Stand-in for CameraX's CameraDeviceSurfaceManager (see Quirk), with the members of the release
// these files call: a use case's surface config, and stream specs for new use cases.
package androidx.camera.core.impl;

import android.util.Pair;
import android.util.Size;

import java.util.List;
import java.util.Map;

public interface CameraDeviceSurfaceManager {
    SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size);

    Pair getSuggestedStreamSpecs(int cameraMode, String cameraId, List existingSurfaces, Map newUseCaseConfigs,
            boolean isPreviewStabilizationOn, boolean hasVideoCapture);
}
