// Stand-in for CameraX's SessionConfig (see Quirk): its builder keeps the session's capture
// callbacks.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfig {
    public static class Builder {
        public final List<CameraCaptureCallback> callbacks = new ArrayList<>();

        public Builder addCameraCaptureCallback(CameraCaptureCallback callback) {
            callbacks.add(callback);
            return this;
        }

        public boolean removeCameraCaptureCallback(CameraCaptureCallback callback) {
            return callbacks.remove(callback);
        }
    }
}
