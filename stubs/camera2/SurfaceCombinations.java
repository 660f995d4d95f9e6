// Stand-in for CameraX's SupportedSurfaceCombination of one camera. No camera is queried: the
// size definition is 1080p, and each new use case gets the first size it supports.
package camera2;

import android.content.Context;
import android.util.Pair;
import android.util.Size;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cameracompat.CameraManagerAccess;
import util.CamcorderHelper;

public class SurfaceCombinations {
    public final String cameraId;

    public SurfaceCombinations(Context context, String cameraId, CameraManagerAccess manager, CamcorderHelper helper) {
        this.cameraId = cameraId;
    }

    public Size sizeDefinition(int imageFormat) {
        return new Size(1920, 1080);
    }

    public Pair suggestStreamSpecs(int cameraMode, List existingSurfaces, Map newUseCaseConfigs,
            boolean isPreviewStabilizationOn, boolean hasVideoCapture) {
        Map<Object, Object> specs = new HashMap<>();
        for (Object entry : newUseCaseConfigs.entrySet()) {
            Map.Entry useCase = (Map.Entry) entry;
            List sizes = (List) useCase.getValue();
            // An empty size list gives a null spec here; CameraX throws IllegalArgumentException.
            specs.put(useCase.getKey(), sizes.isEmpty() ? null : sizes.get(0));
        }
        return new Pair<>(specs, Collections.emptyMap());
    }
}
