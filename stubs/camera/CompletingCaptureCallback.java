// Stand-in for the capture callback camera2 adds to a still capture: completes the capture's
// completer when the capture completes or fails.
package camera;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CompletingCaptureCallback extends CameraCaptureCallback {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public CompletingCaptureCallback(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(Object result) {
        completer.set(null);
    }

    @Override
    public void onCaptureFailed(Object failure) {
        completer.setException(new IllegalStateException("Capture request failed: " + failure));
    }
}
