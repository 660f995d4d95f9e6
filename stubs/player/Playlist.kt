// Stand-in for media3's playlist pieces under the renamed names the project's files use:
// MediaSourceHolder and its snapshot, the playlist update message, PlaybackInfo, and the playlist
// timeline, whose windows are the holders' sources in order (or in shuffle order).
package player

import media.TimelineWindow
import source.MediaSourceBase
import source.ShuffleOrder

/**
 * Playlist holders, snapshots, update message, playback info and a timeline over the snapshots.
 */
class SourceHolder(@JvmField val mediaSource: MediaSourceBase, @JvmField val useLazyPreparation: Boolean) {
    @JvmField
    val uid = Any()
}

class SourceHolderSnapshot(@JvmField val uid: Any, @JvmField val mediaSource: MediaSourceBase)

class SourceListUpdate(@JvmField val holders: List<SourceHolder>, @JvmField val shuffleOrder: ShuffleOrder, @JvmField val windowIndex: Int, @JvmField val positionUs: Long)

class PeriodId(@JvmField val periodUid: Any?)

class PlaybackInfo(@JvmField val timeline: PlaylistTimeline, @JvmField val periodId: PeriodId, @JvmField val state: Int, @JvmField val positionUs: Long)

class PlaylistTimeline(@JvmField val holders: List<SourceHolderSnapshot>, @JvmField val shuffleOrder: ShuffleOrder) {
    val windowCount: Int
        get() = holders.size

    fun isEmpty() = holders.isEmpty()

    private fun order(shuffle: Boolean): List<Int> = if (shuffle && shuffleOrder.shuffled.size == holders.size) shuffleOrder.shuffled.toList() else holders.indices.toList()

    fun getFirstWindowIndex(shuffle: Boolean) = order(shuffle).firstOrNull() ?: -1

    /** Repeat modes: 0 off, 1 one, 2 all. */
    fun getNextWindowIndex(index: Int, repeatMode: Int, shuffle: Boolean): Int {
        if (repeatMode == 1) return index
        val order = order(shuffle)
        val at = order.indexOf(index)
        return if (at + 1 < order.size) order[at + 1] else if (repeatMode == 2) order.first() else -1
    }

    fun getPreviousWindowIndex(index: Int, repeatMode: Int, shuffle: Boolean): Int {
        if (repeatMode == 1) return index
        val order = order(shuffle)
        val at = order.indexOf(index)
        return if (at > 0) order[at - 1] else if (repeatMode == 2) order.last() else -1
    }

    /**
     * Fills only these four fields and ignores the projection, unlike media3, which fills the
     * whole window.
     */
    fun getWindow(index: Int, window: TimelineWindow, defaultPositionProjectionUs: Long): TimelineWindow {
        val source = holders[index].mediaSource
        window.isDynamic = source.isDynamic
        window.isSeekable = source.isSeekable
        window.live = source.isLive
        window.durationUs = source.durationUs
        return window
    }
}
