// Stand-in for CameraX's CaptureConfig (see Quirk): its builder keeps the capture callbacks.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class CaptureConfig {
    public static final class Builder {
        public final List<CameraCaptureCallback> callbacks = new ArrayList<>();

        /**
         * Keeps duplicates; CameraX's builder skips a callback already added.
         */
        public void addCameraCaptureCallback(CameraCaptureCallback callback) {
            callbacks.add(callback);
        }
    }
}
