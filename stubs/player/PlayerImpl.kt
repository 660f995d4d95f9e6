// Stand-in for media3's ExoPlayerImpl, which the project's BasePlayer code (app.support.SupportBase)
// casts itself to: the playlist, shuffle order and playback info it masks, the internal player's
// handler that list updates are posted to (the main looper's unless given), seeks recorded instead of
// played; the play-when-ready flag and the reason it last changed, its media metadata, its video size (k0), player
// listeners (m), last error (T) and analytics collector (s). No media is played.
package player

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.t1_2
import app.support.SupportBase
import lazylayout.MeasuredItem
import listing.ListRenderer
import media.MediaEntry
import mediautil.TimeUtil
import rendering.Renderer
import source.MediaSourceBase
import source.ShuffleOrder
import java.util.BitSet
import java.util.Random

/**
 * Mimics the player's playlist, shuffle and playback-info state for the project's base player
 * code: seeks and play-when-ready changes are only recorded, and the internal handler is made
 * lazily, on the main looper unless given.
 */
open class PlayerImpl(@JvmField val mediaSourceFactory: SourceFactory, handler: () -> Handler) : SupportBase(11) {
    constructor() : this(SourceFactory { MediaSourceBase(it as MediaEntry) }, { Handler(Looper.getMainLooper()) })

    constructor(mediaSourceFactory: SourceFactory, handler: Handler) : this(mediaSourceFactory, { handler })

    fun interface SourceFactory {
        fun createMediaSource(item: Any): MediaSourceBase
    }

    class FlagSet {
        @JvmField val flags = BitSet()
    }

    class Commands {
        @JvmField val flagSet = FlagSet()
    }

    class InternalPlayer(make: () -> Handler) {
        val handler: Handler by lazy(make)
    }

    @JvmField val availableCommands = Commands()
    @JvmField val internalPlayer = InternalPlayer(handler)
    @JvmField var repeatMode = 0
    @JvmField var shuffleModeEnabled = false
    @JvmField var maxSeekToPreviousPositionMs = 3000L
    @JvmField var pendingOperationAcks = 0
    @JvmField val mediaSourceHolderSnapshots = ArrayList<SourceHolderSnapshot>()
    @JvmField var shuffleOrder = ShuffleOrder(IntArray(0), Random(0))
    @JvmField var useLazyPreparation = true
    @JvmField var playbackInfo = PlaybackInfo(PlaylistTimeline(emptyList(), shuffleOrder), PeriodId(null), 1, 0L)
    @JvmField var currentIndex = 0
    @JvmField var positionMs = 0L
    @JvmField var durationMs = -9223372036854775807L
    @JvmField var playingAd = false
    @JvmField val seeks = ArrayList<List<Any>>()
    @JvmField var playWhenReady = true
    @JvmField var playWhenReadyChangeReason = 0
    @JvmField var k0: video.VideoSize? = null
    @JvmField var mediaMetadata: MediaMetadata? = null
    @JvmField val m = listener.ListenerSet()
    @JvmField var T: j3.o_2? = null
    @JvmField val s = analytics.AnalyticsCollector()

    fun updatePlayWhenReady(changeReason: Int, playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        playWhenReadyChangeReason = changeReason
    }

    /**
     * Compares with the main looper, whereas media3 compares with the player's application looper.
     */
    fun verifyApplicationThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Player is accessed on the wrong thread." }
    }

    fun getCurrentTimeline() = playbackInfo.timeline

    fun getCurrentMediaItemIndex() = currentIndex

    fun isPlayingAd() = playingAd

    fun getCurrentPosition() = positionMs

    fun getDuration() = durationMs

    fun getCurrentWindowIndexInternal(info: PlaybackInfo) = currentIndex

    fun getCurrentPositionUsInternal(info: PlaybackInfo) = info.positionUs

    /**
     * An unset position becomes 0 here, where media3 takes the window's default position.
     */
    fun getPeriodPositionOrMaskWindowPosition(timeline: PlaylistTimeline, windowIndex: Int, windowPositionMs: Long): Pair<Any?, Long>? =
        if (timeline.isEmpty() || windowIndex < 0) null
        else Pair(timeline.holders[windowIndex].uid, TimeUtil.msToUs(if (windowPositionMs == -9223372036854775807L) 0L else windowPositionMs))

    fun maskTimelineAndPosition(info: PlaybackInfo, timeline: PlaylistTimeline, position: Pair<Any?, Long>?) =
        PlaybackInfo(timeline, PeriodId(position?.first), info.state, position?.second ?: 0L)

    /**
     * Only stores the info, whereas media3 also notifies listeners of the changes.
     */
    fun updatePlaybackInfo(info: PlaybackInfo, timelineChangeReason: Int, positionDiscontinuity: Boolean, discontinuityReason: Int,
                           discontinuityWindowStartPositionUs: Long, oldMaskingMediaItemIndex: Int, repeatCurrentMediaItem: Boolean) {
        playbackInfo = info
    }

    override fun seekTo(mediaItemIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean) {
        seeks.add(listOf(mediaItemIndex, positionMs, isRepeatingCurrentItem))
        currentIndex = mediaItemIndex
        this.positionMs = if (positionMs == -9223372036854775807L) 0L else positionMs
    }

    companion object {
        @JvmStatic
        fun maskPlaybackState(info: PlaybackInfo, state: Int) = PlaybackInfo(info.timeline, info.periodId, state, info.positionUs)
    }

    override fun createValue(): Any? = null

    override fun getSelf(): SupportBase = this

    override fun isGranted(context: Context) = false

    override fun requestPermission(request: t1_2, context: Context, requestCode: Int, flag: Boolean) {}

    override fun updateValue(value: Any?) {}

    override fun render(renderer: ListRenderer) {}

    override fun start() {}

    override fun measureItem(index: Int, lane: Int, constraints: Long, span: Int) = MeasuredItem(index, emptyList<Any>())

    override fun createRenderer(application: Application, id: Int) = Renderer(id)

    override fun currentValue(): Any? = null
}
