// Stand-in for CameraX camera2's Camera2CameraControlImpl as its capture callback set is reached:
// the registered callbacks and the executor each runs on.
package camera

import android.util.ArrayMap
import androidx.camera.core.impl.CameraCaptureCallback
import java.util.concurrent.Executor

class Camera2Session {
    class CallbackRegistry {
        @JvmField val callbacks = HashSet<CameraCaptureCallback>()
        @JvmField val executors = ArrayMap<CameraCaptureCallback, Executor>()
    }

    @JvmField
    val callbackRegistry = CallbackRegistry()
}
