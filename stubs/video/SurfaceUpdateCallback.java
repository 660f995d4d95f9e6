// Stand-in for the capture callback that CameraX registers while a repeating surface update is
// pending (a type only).
package video;

import androidx.camera.core.impl.CameraCaptureCallback;

public class SurfaceUpdateCallback extends CameraCaptureCallback {
}
