// Stand-in for camera2's CameraCaptureSessionCompat executor wrapper: the session state callback
// it forwards to.
package capture

import android.hardware.camera2.CameraCaptureSession

class SurfaceCallbackHolder(@JvmField val callback: CameraCaptureSession.StateCallback)
