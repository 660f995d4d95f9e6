// Stand-in for CameraX's CameraCaptureCallback (see Quirk): told about capture results.
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
}
