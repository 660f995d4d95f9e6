// Stand-in for media3's AudioAttributes.Api29 outline: capture by all apps is allowed.
package shortcuts

import android.media.AudioAttributes

object AudioApi29 {
    @JvmStatic
    fun setAllowedCapturePolicy(builder: AudioAttributes.Builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
    }
}
