// Stand-in for media3's AudioAttributes.Api32 outlines: automatic spatialization, content not
// already spatialized.
package audiocompat

import android.media.AudioAttributes

object AudioApi32 {
    @JvmStatic
    fun setSpatializationBehavior(builder: AudioAttributes.Builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO)
    }

    @JvmStatic
    fun setContentSpatialized(builder: AudioAttributes.Builder) {
        builder.setIsContentSpatialized(false)
    }
}
