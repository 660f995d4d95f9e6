// Stand-in for media3's WebvttCueParser, cut to what a WebVTT-in-MP4 sample needs: the cue settings
// line (line, position and size as percentages, align) and the cue text with its tags dropped and
// its character references decoded; styles and voice spans are not kept.
package webvtt

import android.text.Layout

object CueParser {
    @JvmStatic
    fun parseCueSettings(settings: String, builder: CueInfoBuilder) {
        for (setting in settings.trim().split(Regex("\\s+"))) {
            val colon = setting.indexOf(':')
            if (colon <= 0) continue
            val value = setting.substring(colon + 1)
            when (setting.substring(0, colon)) {
                "line" -> percent(value)?.let { builder.line = it }
                "position" -> percent(value.substringBefore(','))?.let { builder.position = it }
                "size" -> percent(value)?.let { builder.size = it }
                "align" -> builder.textAlignment = when (value) {
                    "start", "left" -> Layout.Alignment.ALIGN_NORMAL
                    "end", "right" -> Layout.Alignment.ALIGN_OPPOSITE
                    else -> Layout.Alignment.ALIGN_CENTER
                }
            }
        }
    }

    private fun percent(value: String): Float? =
        if (value.endsWith("%")) value.dropLast(1).toFloatOrNull()?.div(100f) else null

    @JvmStatic
    fun parseCueText(id: String?, text: String, styles: List<*>): CharSequence =
        text.replace(Regex("<[^>]*>"), "")
            .replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", " ").replace("&amp;", "&")
}
