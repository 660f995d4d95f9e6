// Stand-in for media3's Cue and Cue.Builder: the text or bitmap of a subtitle cue and where it goes
// (line, position and size as fractions, text alignment); unset values are -3.4028235E38.
package cue

import android.graphics.Bitmap
import android.text.Layout

class Cue(
    @JvmField val text: CharSequence?,
    @JvmField val bitmap: Bitmap?,
    @JvmField val line: Float,
    @JvmField val position: Float,
    @JvmField val size: Float,
    @JvmField val textAlignment: Layout.Alignment?,
)

class CueBuilder {
    @JvmField
    var text: CharSequence? = null
    @JvmField
    var bitmap: Bitmap? = null
    @JvmField
    var line = -3.4028235E38f
    @JvmField
    var position = -3.4028235E38f
    @JvmField
    var size = -3.4028235E38f
    @JvmField
    var textAlignment: Layout.Alignment? = null

    /**
     * Unlike media3, build skips the text-or-bitmap check.
     */
    fun build() = Cue(text, bitmap, line, position, size, textAlignment)
}
