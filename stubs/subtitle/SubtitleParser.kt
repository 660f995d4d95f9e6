// Stand-in for media3's SubtitleParser, its OutputOptions and CuesWithTiming, under the renamed
// names TaggedWrapper uses.
package subtitle

import cue.Cue
import media.Consumer

interface SubtitleParser {
    fun parseWebvttCues(data: ByteArray?, start: Int, end: Int, output: OutputOptions?, consumer: Consumer)

    fun getType(): Int
}

class OutputOptions

class TimedCues(@JvmField val startTimeUs: Long, @JvmField val durationUs: Long, @JvmField val cues: List<Cue>)
