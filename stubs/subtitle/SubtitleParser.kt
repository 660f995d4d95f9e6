// Stand-in for media3's SubtitleParser, under the renamed names TaggedWrapper uses (OutputOptions is
// subtitle.ParseOptions, CuesWithTiming is subtitle.TimedCues).
package subtitle

import util.Consumer

interface SubtitleParser {
    fun parseWebvttCues(data: ByteArray?, start: Int, end: Int, output: ParseOptions?, consumer: Consumer)

    fun getType(): Int
}
