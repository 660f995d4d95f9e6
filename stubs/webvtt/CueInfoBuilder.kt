// Stand-in for media3's WebvttCueParser.WebvttCueInfoBuilder: the settings of one WebVTT cue,
// turned into a cue builder (an unset size is the whole width).
package webvtt

import android.text.Layout
import cue.CueBuilder

class CueInfoBuilder {
    @JvmField
    var text: CharSequence? = null
    @JvmField
    var line = -3.4028235E38f
    @JvmField
    var position = -3.4028235E38f
    @JvmField
    var size = 1.0f
    @JvmField
    var textAlignment: Layout.Alignment? = Layout.Alignment.ALIGN_CENTER

    fun toCueBuilder() = CueBuilder().also {
        it.text = text
        it.line = line
        // Copied even when unset; media3 derives an unset position from the alignment.
        it.position = position
        it.size = size
        it.textAlignment = textAlignment
    }
}
