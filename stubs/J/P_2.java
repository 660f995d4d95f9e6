// Stand-in for a CameraX capture callback under this obfuscated name.
package J;

import androidx.camera.core.impl.CameraCaptureCallback;

public class P_2 extends CameraCaptureCallback {
}
