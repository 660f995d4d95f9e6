// Stand-in for media3's SubtitleParser and its OutputOptions, under the renamed names TaggedWrapper
// uses (CuesWithTiming is subtitle.TimedCues).
package subtitle

import util.Consumer

interface SubtitleParser {
    fun parseWebvttCues(data: ByteArray?, start: Int, end: Int, output: OutputOptions?, consumer: Consumer)

    fun getType(): Int
}

class OutputOptions
