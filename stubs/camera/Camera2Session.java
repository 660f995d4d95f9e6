// Stand-in for camera2's Camera2CameraControlImpl as the capture pipeline reaches it: its executor,
// the capture-result listeners it feeds, session-config updates (counted; no camera runs), and its
// capture callback set (the registered callbacks and the executor each runs on).
package camera;

import android.util.ArrayMap;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

public class Camera2Session {
    public final Executor executor;
    public final List<ResultListener> resultListeners = new ArrayList<>();
    public int sessionConfigUpdates;
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();

    public static class CallbackRegistry {
        public final HashSet<CameraCaptureCallback> callbacks = new HashSet<>();
        public final ArrayMap<CameraCaptureCallback, Executor> executors = new ArrayMap<>();
    }

    public Camera2Session(Executor executor) {
        this.executor = executor;
    }

    public void addCaptureResultListener(ResultListener listener) {
        resultListeners.add(listener);
    }

    public void removeCaptureResultListener(ResultListener listener) {
        resultListeners.remove(listener);
    }

    public void updateSessionConfig() {
        sessionConfigUpdates++;
    }

    /** Hands a capture result to every listener, as the camera does after each frame. */
    public void onCaptureResult(Object result) {
        for (ResultListener listener : new ArrayList<>(resultListeners)) {
            listener.onCaptureResult(result);
        }
    }
}
