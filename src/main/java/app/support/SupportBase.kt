/*
 * SupportBase is an abstract base whose single `state` field holds a different object depending on
 * which constructor built it, and each method casts `state` to the type it needs. The types it
 * expects are an IntObjectCache for cached placeables, a TimelineWindow for the player queries,
 * ShimmerParams for the shimmer setters, a case-insensitive TreeMap for string values, an
 * ArrayDeque for pooling and a ServiceHost for flushing the logger. The player methods cast `this`
 * to PlayerImpl, so they work only on an instance of that class, and most of them check the
 * application thread before reading player fields. The companion's permission helpers require a
 * permission to be both declared in the manifest and granted at runtime. The shimmer setters
 * return getSelf() so calls can be chained before buildParams turns the values into gradient
 * colors and stops.
 */
package app.support

import androidx.core.app.ActivityCompat
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.media.MediaCodecInfo
import android.os.Build
import androidx.appcompat.widget.t1_2
import apicompat.PackageInfoFlagsCompat
import bridge.DebugLog
import bridge.ResultCallback
import codec.EncoderConfigException
import collect.ListSnapshot
import collection.IntObjectCache
import collection.IntObjectCaches
import com.google.android.gms.common.internal.Preconditions
import runtime.ComposerUtils
import composition.LeafSourceInfo
import composition.SourceInfo
import config.ConfigValues
import androidx.core.content.ContextCompat
import hooks.Delegate
import layout.Measurable
import lazylayout.ItemContent
import lazylayout.MeasuredItem
import listing.ListRenderer
import loader.BytesLoader
import loader.DataConverter
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import measurement.EventLogger
import measurement.Scheduler
import measurement.ServiceComponent
import measurement.ServiceHost
import media.MediaEntry
import media.Player
import media.SeekPositionException
import media.TimelineWindow
import mediautil.TimeUtil
import player.PlayerImpl
import player.PlaylistTimeline
import player.SourceHolder
import player.SourceHolderSnapshot
import player.SourceListUpdate
import pool.Poolable
import rendering.Renderer
import source.MediaSourceBase
import source.ShuffleOrder
import timing.Clock
import util.Chars
import java.util.ArrayDeque
import java.util.Objects
import java.util.Random
import java.util.TreeMap
import kotlin.math.max
import kotlin.math.min

abstract class SupportBase : ServiceComponent, Delegate, LoaderFactory, Player {
    /**
     * Written once by a constructor and then read by casts throughout, so calling a method that
     * expects a different type than the constructor stored fails at the cast.
     */
    @JvmField
    var state: Any? = null

    /**
     * Stores the given object unchecked; its type decides which methods can be used on this
     * instance.
     */
    constructor(state: Any?) {
        this.state = state
    }

    /**
     * The host is checked for null before being stored; flushLogger relies on `state` being this
     * ServiceHost.
     */
    constructor(host: ServiceHost) {
        Preconditions.checkNotNull(host)
        this.state = host
    }

    /**
     * Any RuntimeException from the capability lookup is wrapped in EncoderConfigException with
     * the mime type in its message. This includes the NullPointerException from requireNonNull
     * when no capabilities exist.
     */
    constructor(info: MediaCodecInfo, mimeType: String) {
        try {
            val capabilities = info.getCapabilitiesForType(mimeType)
            Objects.requireNonNull(capabilities)
            state = capabilities
        } catch (e: RuntimeException) {
            throw EncoderConfigException("Unable to get CodecCapabilities for mime: $mimeType", e)
        }
    }

    /**
     * The kind picks the state object. Kind 8 gives a case-insensitive map, so "Key" and "key"
     * share one entry in putValue and getValue. Kind 9 gives a deque whose initial capacity
     * matches the pool limit of 20 in release. Kind 11 gives the reusable window used by the
     * player queries, and kind 12 gives the cache for getPlaceables. Every other kind builds
     * ShimmerParams for the shimmer setters.
     */
    constructor(kind: Int) {
        when (kind) {
            4 -> state = ArrayList<Any?>()
            7 -> state = ComposerUtils.stateOf(false)
            8 -> state = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
            9 -> {
                Chars.VALUES
                state = ArrayDeque<Poolable>(20)
            }
            11 -> state = TimelineWindow()
            12 -> {
                IntObjectCaches.EMPTY
                state = IntObjectCache<Any>()
            }
            else -> state = ShimmerParams()
        }
    }

    /**
     * Leaves `state` null, so any method that casts `state` to a non-null type throws unless a
     * subclass assigns it first.
     */
    constructor()

    companion object {
        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            // The manifest check runs first, so checkSelfPermission is never consulted for a
            // permission the app does not declare; both must hold for true.
            return isPermissionDeclared(context, permission) &&
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        // True if the permission is listed in the app's manifest.
        @JvmStatic
        fun isPermissionDeclared(context: Context, permission: String): Boolean {
            // On API 33 and above the flags-object overload of getPackageInfo is used, and older
            // versions use the int flag. A null requestedPermissions array means the app declares
            // no permissions, which yields false.
            val applicationInfo = context.applicationInfo
            val requestedPermissions = (if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.getPackageInfo(applicationInfo.packageName, PackageInfoFlagsCompat.permissions())
            } else {
                context.packageManager.getPackageInfo(applicationInfo.packageName, PackageManager.GET_PERMISSIONS)
            }).requestedPermissions
            return requestedPermissions != null && requestedPermissions.indexOf(permission) >= 0
        }

        @JvmStatic
        fun requestPermissions(request: t1_2, permissions: ArrayList<String>, requestCode: Int) {
            // request.a must be an Activity. A null value is reported as a NullPointerException
            // with a message, before anything is recorded or requested.
            val activity = request.a as Activity?
                ?: throw NullPointerException("Activity for the permission request is not exist.")
            @Suppress("UNCHECKED_CAST")
            val pending = request.d as ArrayList<String>
            // Clearing before addAll leaves request.d holding exactly the latest batch, copied
            // element by element, before the system dialog is shown.
            pending.clear()
            pending.addAll(permissions)
            ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
            DebugLog.log("requestPermission: $permissions for code $requestCode")
        }

        @JvmStatic
        fun requestPermissionsWithDefaultCode(request: t1_2, permissions: ArrayList<String>) {
            // Delegates with the fixed request code 3001.
            requestPermissions(request, permissions, 3001)
        }
    }

    // Measures the item's content once and caches the result by index.
    open fun getPlaceables(itemContent: ItemContent, index: Int, constraints: Long): List<*> {
        @Suppress("UNCHECKED_CAST")
        val cache = state as IntObjectCache<List<Any?>>
        val cached = cache.get(index)
        if (cached != null) {
            return cached
        }
        val measurables = itemContent.subcompose(index)
        val size = measurables.size
        val placeables = ArrayList<Any?>(size)
        for (i in 0 until size) {
            placeables.add((measurables[i] as Measurable).measure(constraints))
        }
        cache.set(index, placeables)
        return placeables
    }

    open fun handlePermissionResult(
        request: t1_2,
        context: Context,
        permissions: ArrayList<*>,
        granted: ArrayList<*>,
        denied: ArrayList<*>,
        requestCode: Int,
    ) {
        // The default throws, so any subclass that receives permission results must override this.
        throw UnsupportedOperationException("handlePermissionResult is not implemented, please implement it in your delegate.")
    }

    open fun havePermissions(context: Context, vararg permissions: String): Boolean {
        // all() stops at the first permission that is missing or not granted. An empty vararg
        // returns true.
        val result = permissions.all { hasPermission(context, it) }
        DebugLog.log("[${javaClass.simpleName}] havePermissions: ${permissions.toList()}, result: $result")
        return result
    }

    /**
     * Only asserts that the caller is on the application thread; the seek helpers call it when no
     * seek applies.
     */
    open fun ignoreSeek() {
        (this as PlayerImpl).verifyApplicationThread()
    }

    open fun isCommandAvailable(command: Int): Boolean {
        val player = this as PlayerImpl
        player.verifyApplicationThread()
        // Reads the bit at position `command` in the available-commands flag set after the thread
        // check.
        return player.availableCommands.flagSet.flags.get(command)
    }

    /**
     * An empty timeline gives false. Otherwise the shared window in `state` is filled for the
     * current item with a default-position projection of 0 and its flag is read. Each call
     * overwrites that window.
     */
    open fun isCurrentItemDynamic(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), state as TimelineWindow, 0L).isDynamic
    }

    /**
     * Same lookup as isCurrentItemDynamic, reading the live flag instead.
     */
    open fun isCurrentItemLive(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), state as TimelineWindow, 0L).isLive()
    }

    /**
     * Same lookup as isCurrentItemDynamic, reading the seekable flag instead.
     */
    open fun isCurrentItemSeekable(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), state as TimelineWindow, 0L).isSeekable
    }

    open fun release(item: Poolable) {
        @Suppress("UNCHECKED_CAST")
        val queue = state as ArrayDeque<Poolable>
        // The pool holds at most 20 items; any item released beyond that is not kept.
        if (queue.size < 20) {
            queue.offer(item)
        }
    }

    open fun presentLimited(request: t1_2, requestCode: Int, callback: ResultCallback) {
        DebugLog.log("[${javaClass.simpleName}] presentLimited is not implemented")
        // The default logs and then reports a null result to the callback at once, so callers
        // still get a reply.
        callback.onResult(null)
    }

    open fun inspectGroup(group: SourceInfo, value: Any?) {}

    /**
     * Because the map ignores case, this replaces any existing value stored under a differently
     * cased key.
     */
    open fun putValue(key: String, value: String) {
        @Suppress("UNCHECKED_CAST")
        (state as TreeMap<String, String>).put(key, value)
    }

    open fun seekToCurrentItem(command: Int, positionMs: Long) {
        // Seeks within the current item's index with isRepeatingCurrentItem false; positionMs is
        // passed through unchanged.
        seekTo((this as PlayerImpl).getCurrentMediaItemIndex(), positionMs, false)
    }

    /**
     * Nothing happens besides the thread check when the timeline is empty or an ad is playing.
     * Repeat mode 1 is treated as 0 when asking for the next index, so it does not keep navigation
     * on the current item. For example, with mode 1 on the last item of three, the next index is
     * -1 and the live-item branch decides.
     */
    open fun seekToNext() {
        val player = this as PlayerImpl
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            val timeline = player.getCurrentTimeline()
            val nextIndex: Int
            if (timeline.isEmpty()) {
                nextIndex = -1
            } else {
                val currentIndex = player.getCurrentMediaItemIndex()
                player.verifyApplicationThread()
                val repeatMode = player.repeatMode
                val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                player.verifyApplicationThread()
                nextIndex = timeline.getNextWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled)
            }
            if (nextIndex != -1) {
                val nextTimeline = player.getCurrentTimeline()
                val targetIndex: Int
                if (nextTimeline.isEmpty()) {
                    targetIndex = -1
                } else {
                    val currentIndex = player.getCurrentMediaItemIndex()
                    player.verifyApplicationThread()
                    val repeatMode = player.repeatMode
                    val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                    player.verifyApplicationThread()
                    targetIndex = nextTimeline.getNextWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled)
                }
                // The next index is computed again from the current timeline; -1 here leaves the
                // position alone.
                if (targetIndex == -1) {
                    ignoreSeek()
                    return
                }
                // When the next index resolves to the current item, the seek is flagged as
                // repeating the current item.
                if (targetIndex == player.getCurrentMediaItemIndex()) {
                    seekTo(player.getCurrentMediaItemIndex(), TimeUtil.TIME_UNSET, true)
                    return
                }
                seekTo(targetIndex, TimeUtil.TIME_UNSET, false)
                return
            }
            // With no next item, a live dynamic item is re-seeked to its default position
            // (TIME_UNSET); otherwise nothing moves.
            if (isCurrentItemLive() && isCurrentItemDynamic()) {
                seekTo(player.getCurrentMediaItemIndex(), TimeUtil.TIME_UNSET, false)
                return
            }
            ignoreSeek()
            return
        }
        ignoreSeek()
    }

    open fun seekByOffset(command: Int, offsetMs: Long) {
        val player = this as PlayerImpl
        val targetMs = player.getCurrentPosition() + offsetMs
        val durationMs = player.getDuration()
        // The target is clamped to the duration when it is known, then to at least 0. Position
        // 5000 with offset -10000 gives -5000, so the seek goes to 0. Position 58000 with offset
        // 10000 and duration 60000 goes to 60000. With a TIME_UNSET duration only the lower bound
        // applies.
        seekToCurrentItem(command, max(if (durationMs != TimeUtil.TIME_UNSET) min(targetMs, durationMs) else targetMs, 0L))
    }

    /**
     * As in seekToNext, repeat mode 1 is treated as 0. A live item that is not seekable jumps to
     * the previous item if there is one, and otherwise stays. Other items jump back only when the
     * position is at most maxSeekToPreviousPositionMs; otherwise they restart at 0. With a limit
     * of 3000, position 2000 goes to the previous item and position 10000 restarts the current
     * one.
     */
    open fun seekToPrevious() {
        val player = this as PlayerImpl
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            val timeline = player.getCurrentTimeline()
            val previousIndex: Int
            if (timeline.isEmpty()) {
                previousIndex = -1
            } else {
                val currentIndex = player.getCurrentMediaItemIndex()
                player.verifyApplicationThread()
                val repeatMode = player.repeatMode
                val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                player.verifyApplicationThread()
                previousIndex = timeline.getPreviousWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled)
            }
            val hasPrevious = previousIndex != -1
            if (isCurrentItemLive() && !isCurrentItemSeekable()) {
                if (hasPrevious) {
                    val previousTimeline = player.getCurrentTimeline()
                    val targetIndex: Int
                    if (previousTimeline.isEmpty()) {
                        targetIndex = -1
                    } else {
                        val currentIndex = player.getCurrentMediaItemIndex()
                        player.verifyApplicationThread()
                        val repeatMode = player.repeatMode
                        val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                        player.verifyApplicationThread()
                        targetIndex = previousTimeline.getPreviousWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled)
                    }
                    if (targetIndex == -1) {
                        ignoreSeek()
                        return
                    }
                    if (targetIndex == player.getCurrentMediaItemIndex()) {
                        seekTo(player.getCurrentMediaItemIndex(), TimeUtil.TIME_UNSET, true)
                        return
                    }
                    seekTo(targetIndex, TimeUtil.TIME_UNSET, false)
                    return
                }
                ignoreSeek()
                return
            }
            // With no previous item, or past the threshold, control reaches the restart at
            // position 0 below.
            if (hasPrevious) {
                val positionMs = player.getCurrentPosition()
                player.verifyApplicationThread()
                if (positionMs <= player.maxSeekToPreviousPositionMs) {
                    val previousTimeline = player.getCurrentTimeline()
                    val targetIndex: Int
                    if (previousTimeline.isEmpty()) {
                        targetIndex = -1
                    } else {
                        val currentIndex = player.getCurrentMediaItemIndex()
                        player.verifyApplicationThread()
                        val repeatMode = player.repeatMode
                        val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                        player.verifyApplicationThread()
                        targetIndex = previousTimeline.getPreviousWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled)
                    }
                    if (targetIndex == -1) {
                        ignoreSeek()
                        return
                    }
                    if (targetIndex == player.getCurrentMediaItemIndex()) {
                        seekTo(player.getCurrentMediaItemIndex(), TimeUtil.TIME_UNSET, true)
                        return
                    }
                    seekTo(targetIndex, TimeUtil.TIME_UNSET, false)
                    return
                }
            }
            // Restarts the current item from position 0.
            seekToCurrentItem(7, 0L)
            return
        }
        ignoreSeek()
    }

    open fun setDuration(duration: Long): SupportBase {
        // require throws IllegalArgumentException for negative durations; zero is accepted.
        require(duration >= 0L) {
            "Given a negative duration: $duration"
        }
        (state as ShimmerParams).animationDuration = duration
        return getSelf()
    }

    override fun getScheduler(): Scheduler {
        throw NullPointerException()
    }

    open fun setHighlightAlpha(alpha: Float): SupportBase {
        // Alpha is clamped to [0, 1], scaled to 0..255 and truncated, then placed in the top byte
        // while the RGB bits are kept. For example, 0.5 becomes 127 (0x7F000000 | rgb), and 1.5
        // clamps to 255.
        val alphaBits = (min(1.0f, max(0.0f, alpha)) * 255.0f).toInt() shl 24
        val params = state as ShimmerParams
        params.highlightColor = alphaBits or (params.highlightColor and 0xffffff)
        return getSelf()
    }

    open fun setIntensity(intensity: Float): SupportBase {
        // Only negative values are rejected; values above 1 are accepted here and clamped later in
        // buildParams.
        if (intensity < 0.0f) {
            throw IllegalArgumentException("Given invalid intensity value: $intensity")
        }
        (state as ShimmerParams).intensity = intensity
        return getSelf()
    }

    /**
     * Replaces the whole playlist with this one item. It builds the media source, removes every
     * existing holder, rebuilds the shuffle order, inserts the new holders at the start, masks the
     * playback state against the new timeline, posts the change to the internal player and then
     * publishes the masked info.
     */
    open fun setMediaItem(mediaItem: MediaEntry) {
        val items = ListSnapshot.of(mediaItem)
        val player = this as PlayerImpl
        player.verifyApplicationThread()
        val mediaSources = ArrayList<MediaSourceBase>()
        for (i in 0 until items.count) {
            val item = items.get(i)
            mediaSources.add(player.mediaSourceFactory.createMediaSource(item))
        }
        player.verifyApplicationThread()
        player.getCurrentWindowIndexInternal(player.playbackInfo)
        player.getCurrentPosition()
        // Incremented before the update message is posted below.
        player.pendingOperationAcks++
        val holders = player.mediaSourceHolderSnapshots
        if (!holders.isEmpty()) {
            val size = holders.size
            // Removing from the end keeps the remaining indices valid and avoids shifting the list
            // on each removal.
            for (i in size - 1 downTo 0) {
                holders.removeAt(i)
            }
            // Drop the removed entries from the shuffle order and shift the remaining ones down.
            val order = player.shuffleOrder
            val shuffled = order.shuffled
            // Values 0 to size-1 refer to removed holders and are dropped, larger values shift
            // down by size, and negative values are kept as they are. For example, shuffled [2, 0,
            // 3, 1] with size 2 gives [0, 1]. The new order seeds a fresh Random from the old
            // one's next long.
            val remaining = IntArray(shuffled.size - size)
            var removed = 0
            for (i in shuffled.indices) {
                var value = shuffled[i]
                if (value >= 0 && value < size) {
                    removed++
                } else {
                    val target = i - removed
                    if (value >= 0) {
                        value -= size
                    }
                    remaining[target] = value
                }
            }
            player.shuffleOrder = ShuffleOrder(remaining, Random(order.random.nextLong()))
        }
        val newHolders = ArrayList<SourceHolder>()
        for (i in 0 until mediaSources.size) {
            // Each new holder gets a snapshot inserted at the same index, so the holder list and
            // newHolders line up from index 0.
            val holder = SourceHolder(mediaSources[i], player.useLazyPreparation)
            newHolders.add(holder)
            holders.add(i, SourceHolderSnapshot(holder.uid, holder.mediaSource))
        }
        // Makes room for the new holders at the front of the shuffle order so it matches the
        // holder list.
        player.shuffleOrder = player.shuffleOrder.insertAtStart(newHolders.size)
        val timeline = PlaylistTimeline(holders, player.shuffleOrder)
        val isEmpty = timeline.isEmpty()
        val windowCount = timeline.windowCount
        if (!isEmpty && -1 >= windowCount) {
            throw SeekPositionException()
        }
        // The first window takes shuffle mode into account; -1 means the timeline has no window.
        val startIndex = timeline.getFirstWindowIndex(player.shuffleModeEnabled)
        val maskedInfo = player.maskTimelineAndPosition(
            player.playbackInfo,
            timeline,
            player.getPeriodPositionOrMaskWindowPosition(timeline, startIndex, TimeUtil.TIME_UNSET),
        )
        var playbackState = maskedInfo.state
        // Unless the state is 1 or there is no start index, the state becomes 2 when the start
        // index lies inside a non-empty timeline and 4 otherwise. For example, one item with start
        // index 0 and windowCount 1 gives 2.
        if (startIndex != -1 && playbackState != 1) {
            playbackState = if (!timeline.isEmpty() && startIndex < windowCount) 2 else 4
        }
        val newInfo = PlayerImpl.maskPlaybackState(maskedInfo, playbackState)
        val startPositionUs = TimeUtil.msToUs(TimeUtil.TIME_UNSET)
        val order = player.shuffleOrder
        // Message 17 carries the new holders, the shuffle order, the start index and the start
        // position converted to microseconds to the internal player's handler.
        player.internalPlayer.handler.obtainMessage(17, SourceListUpdate(newHolders, order, startIndex, startPositionUs)).sendToTarget()
        // The period-change flag is true only when the period uid differs and the old timeline was
        // not empty.
        player.updatePlaybackInfo(
            newInfo,
            0,
            !(player.playbackInfo.periodId.periodUid == newInfo.periodId.periodUid || player.playbackInfo.timeline.isEmpty()),
            4,
            player.getCurrentPositionUsInternal(newInfo),
            -1,
            false,
        )
    }

    override fun build(registry: LoaderRegistry): Loader {
        // Wraps `state` as the DataConverter, so this instance must have been built with a
        // converter as its state.
        return BytesLoader(state as DataConverter, 2)
    }

    open fun setRepeatDelay(delay: Long): SupportBase {
        // Same rule as setDuration: negative delays throw, and zero is allowed.
        require(delay >= 0L) {
            "Given a negative repeat delay: $delay"
        }
        (state as ShimmerParams).repeatDelay = delay
        return getSelf()
    }

    override fun getLogger(): EventLogger {
        throw NullPointerException()
    }

    override fun getClock(): Clock {
        throw NullPointerException()
    }

    open fun flushLogger() {
        // Requires `state` to be the ServiceHost from the host constructor, and checks that the
        // logger is initialized before flushing it.
        val logger = (state as ServiceHost).logger
        ServiceHost.requireInitialized(logger)
        logger.flush()
    }

    override fun getContext(): Context {
        throw NullPointerException()
    }

    override fun getConfig(): ConfigValues {
        throw NullPointerException()
    }

    // Fills the gradient colors and stops for the configured shape.
    open fun buildParams(): ShimmerParams {
        // Writes into the params' own color and position arrays and returns the same object, so
        // earlier results change when this is called again.
        val params = state as ShimmerParams
        val shape = params.shape
        val colors = params.colors
        // For shapes other than 1 the highlight is a band between two base edges; shape 1 puts the
        // highlight first and fades to the base color.
        if (shape != 1) {
            colors[0] = params.baseColor
            colors[1] = params.highlightColor
            colors[2] = params.highlightColor
            colors[3] = params.baseColor
        } else {
            colors[0] = params.highlightColor
            colors[1] = params.highlightColor
            colors[2] = params.baseColor
            colors[3] = params.baseColor
        }
        val positions = params.positions
        if (shape != 1) {
            // The stops are symmetric around 0.5, and the 0.001 offset keeps the inner stops
            // apart. For example, intensity 0 and dropoff 0.5 give [0.25, 0.4995, 0.5005, 0.75].
            positions[0] = max((1.0f - params.intensity - params.dropoff) / 2.0f, 0.0f)
            positions[1] = max((1.0f - params.intensity - 0.001f) / 2.0f, 0.0f)
            positions[2] = min((params.intensity + 1.0f + 0.001f) / 2.0f, 1.0f)
            positions[3] = min((params.intensity + 1.0f + params.dropoff) / 2.0f, 1.0f)
            return params
        }
        // For shape 1, intensity 0 and dropoff 0.5 give [0, 0, 0.5, 1].
        positions[0] = 0.0f
        positions[1] = min(params.intensity, 1.0f)
        positions[2] = min(params.intensity + params.dropoff, 1.0f)
        positions[3] = 1.0f
        return params
    }

    open fun consumeAttributes(array: TypedArray): SupportBase {
        // Each attribute is read only when present, so attributes that are not set keep their
        // current values. Invalid values throw IllegalArgumentException partway through and leave
        // earlier fields already changed.
        val hasValue = array.hasValue(3)
        val params = state as ShimmerParams
        if (hasValue) {
            params.clipToChildren = array.getBoolean(3, params.clipToChildren)
        }
        if (array.hasValue(0)) {
            params.autoStart = array.getBoolean(0, params.autoStart)
        }
        if (array.hasValue(1)) {
            // Uses the same alpha encoding as setHighlightAlpha with a default of 0.3. For
            // example, 0.3 gives 76 in the top byte while the base RGB is kept.
            params.baseColor = (min(1.0f, max(0.0f, array.getFloat(1, 0.3f))) * 255.0f).toInt() shl 24 or (params.baseColor and 0xffffff)
        }
        if (array.hasValue(11)) {
            setHighlightAlpha(array.getFloat(11, 1.0f))
        }
        if (array.hasValue(7)) {
            // Duration and repeat delay go through their setters so the negative checks apply; the
            // current value is narrowed to Int only to serve as the default.
            setDuration(array.getInt(7, params.animationDuration.toInt()).toLong())
        }
        if (array.hasValue(14)) {
            params.repeatCount = array.getInt(14, params.repeatCount)
        }
        if (array.hasValue(15)) {
            setRepeatDelay(array.getInt(15, params.repeatDelay.toInt()).toLong())
        }
        if (array.hasValue(16)) {
            params.repeatMode = array.getInt(16, params.repeatMode)
        }
        if (array.hasValue(5)) {
            // Any value outside 1 to 3 becomes 0.
            params.direction = when (array.getInt(5, params.direction)) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 0
            }
        }
        if (array.hasValue(17)) {
            // Any value other than 1 becomes 0, so buildParams sees only shape 0 or 1.
            params.shape = if (array.getInt(17, params.shape) != 1) 0 else 1
        }
        if (array.hasValue(6)) {
            val dropoff = array.getFloat(6, params.dropoff)
            if (dropoff < 0.0f) {
                throw IllegalArgumentException("Given invalid dropoff value: $dropoff")
            }
            params.dropoff = dropoff
        }
        if (array.hasValue(9)) {
            val width = array.getDimensionPixelSize(9, params.fixedWidth)
            if (width < 0) {
                throw IllegalArgumentException("Given invalid width: $width")
            }
            params.fixedWidth = width
        }
        if (array.hasValue(8)) {
            val height = array.getDimensionPixelSize(8, params.fixedHeight)
            if (height < 0) {
                throw IllegalArgumentException("Given invalid height: $height")
            }
            params.fixedHeight = height
        }
        if (array.hasValue(13)) {
            setIntensity(array.getFloat(13, params.intensity))
        }
        if (array.hasValue(19)) {
            val widthRatio = array.getFloat(19, params.widthRatio)
            if (widthRatio < 0.0f) {
                throw IllegalArgumentException("Given invalid width ratio: $widthRatio")
            }
            params.widthRatio = widthRatio
        }
        if (array.hasValue(10)) {
            val heightRatio = array.getFloat(10, params.heightRatio)
            if (heightRatio < 0.0f) {
                throw IllegalArgumentException("Given invalid height ratio: $heightRatio")
            }
            params.heightRatio = heightRatio
        }
        if (array.hasValue(18)) {
            params.tilt = array.getFloat(18, params.tilt)
        }
        return getSelf()
    }

    // Searches the group tree for a leaf equal to the value.
    open fun containsValue(group: SourceInfo, value: Any?): Boolean {
        // The search is depth-first: leaf children are compared with equals against the value, and
        // nested groups are searched recursively. Any other child type raises
        // IllegalStateException through error().
        val children = group.children ?: return true
        val size = children.size
        for (i in 0 until size) {
            val child = children[i]
            if (child is LeafSourceInfo) {
                if (child == value) {
                    return true
                }
            } else if (child is SourceInfo) {
                if (containsValue(child, value)) {
                    return true
                }
            } else {
                error("Unexpected child source info $child")
            }
        }
        return false
    }

    open fun getCurrentItemDuration(): Long {
        val player = this as PlayerImpl
        val timeline = player.getCurrentTimeline()
        // An empty timeline yields TIME_UNSET. Otherwise the shared window is filled for the
        // current item and its duration is converted from microseconds to milliseconds.
        if (timeline.isEmpty()) {
            return TimeUtil.TIME_UNSET
        }
        return TimeUtil.usToMs(timeline.getWindow(player.getCurrentMediaItemIndex(), state as TimelineWindow, 0L).durationUs)
    }

    open fun asString(): String? {
        // A null state gives null; a state of any other non-String type fails the cast.
        return state as String?
    }

    open fun getValue(key: String): String {
        @Suppress("UNCHECKED_CAST")
        val value = (state as TreeMap<String, String>)[key]
        // Lookup ignores case, and a missing key yields an empty string instead of null.
        return value ?: ""
    }

    abstract fun createValue(): Any?

    abstract fun getSelf(): SupportBase

    abstract fun isGranted(context: Context): Boolean

    abstract fun requestPermission(request: t1_2, context: Context, requestCode: Int, flag: Boolean)

    /**
     * Every seek helper here ends in this call. positionMs may be TIME_UNSET, and
     * isRepeatingCurrentItem is true when the next or previous index resolves to the current item.
     */
    abstract fun seekTo(mediaItemIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean)

    abstract fun updateValue(value: Any?)

    abstract fun render(renderer: ListRenderer)

    abstract fun start()

    abstract fun measureItem(index: Int, lane: Int, constraints: Long, span: Int): MeasuredItem

    abstract fun createRenderer(application: Application, id: Int): Renderer

    abstract fun currentValue(): Any?
}
