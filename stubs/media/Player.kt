// Stand-in for media3's Player, MediaItem, Timeline.Window and IllegalSeekPositionException under the
// renamed names the project's files use.
package media

interface Player

class MediaEntry(@JvmField val mediaId: String)

class SeekPositionException : IllegalStateException()

class TimelineWindow {
    @JvmField var isDynamic = false
    @JvmField var isSeekable = false
    @JvmField var live = false
    @JvmField var durationUs = -9223372036854775807L

    fun isLive() = live
}
