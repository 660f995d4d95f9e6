// Stand-in for the SDK's face detector (an ML model on the device, not rebuilt here): it answers
// each frame with what is in front of the camera as a test set it (no face until then), with the
// frame's bitmap.
package liveness

import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Size
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector

class PlainFaceDetector : FaceDetector {
    @Volatile
    var started = false
        private set

    override fun start() {
        started = true
    }

    override fun stop() {
        started = false
    }

    override fun detect(bitmap: Bitmap, rect: RectF, callback: (FaceDetector.Result) -> Unit) {
        callback(if (face) FaceDetector.Result.FaceRecognized(bitmap, Size(bitmap.width, bitmap.height)) else FaceDetector.Result.NoFace(bitmap))
    }

    companion object {
        /** Whether the frames from now on show one face in the capturing box. */
        @Volatile
        var face: Boolean = false
    }
}
