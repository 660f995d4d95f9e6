// Stand-in for CameraX camera2's Camera2CapturePipeline.ScreenFlashTask: the screen flash it lights.
package camera

import androidx.camera.core.ImageCapture

class ScreenFlashTask(@JvmField val screenFlash: ImageCapture.ScreenFlash)
