// Stand-in for CameraX's CameraCaptureCallback (see Quirk): told about capture results.
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
    public void onCaptureCompleted(Object result) {
    }

    public void onCaptureFailed(Object failure) {
    }

    public void onCaptureCancelled(int captureConfigId) {
    }
}
