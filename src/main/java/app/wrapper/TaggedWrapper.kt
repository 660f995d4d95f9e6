/*
 * Wraps one object, held in target, and acts for it in whichever role the type field selects: a
 * content-info builder, image-loader factory and fetcher, stream reader and encoder, WebVTT-in-MP4
 * cue parser, HTTP callback bridging to a coroutine, toolbar menu callback, depth-sorted node set,
 * shortcut builder or lazy-layout prefetcher. Each constructor fixes type and fills target, and
 * each role's methods cast target back to what that constructor stored, so a method is only valid
 * on an instance built for its role. Nothing else is shared between roles, and calling a method
 * from another role fails at the cast.
 */
package app.wrapper

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.res.AssetManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.tasks.ResponseConverter

import appbar.ToolbarBar

import audio.AudioSettings

import audiocompat.AudioApi32

import cache.LoaderCache

import androidx.core.util.Preconditions

import com.bumptech.glide.load.data.DataFetcher
import com.ixrevan.sns.internal.core.common.e0_2

import compat.ContentInfoApi

import compat28.ShortcutApi28

import compat30.ShortcutApi30

import contentinfo.ContentBuilder
import contentinfo.ContentInfoWrapper

import kotlin.coroutines.Continuation

import cue.Cue
import cue.CueBuilder

import diagnostics.Errors

import encoding.Encoder
import encoding.Options

import entries.Entry

import unit.Bounds as Constraints

import header.EndOfFileException
import header.Reader

import app.http.HttpException

import io.flutter.plugin.editing.c_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Optional
import java.util.UUID

import kotlin.jvm.internal.Ref

import u1.H_2 as LayoutNode
import layout.NodeComparators
import layout.LayoutNodeTreeSet

import lazylayout.MeasureResult
import lazylayout.TransitionState

import loader.AssetFetcherFactory
import loader.AssetLoader
import loader.ConverterLoader
import loader.DataConverter
import loader.UriLoader
import loader.LoaderFactory
import loader.ModelLoader
import loader.MultiLoaderFactory
import loader.UriFetcherFactory

import androidx.core.content.LocusIdCompat

import locusids.LocusIds

import manager.RequestManagerFragment
import manager.TreeNode

import util.Consumer
import media.ParsableBytes
import media.SyncUtil
import mediautil.TimeUtil

import androidx.appcompat.view.menu.MenuBuilder

import okhttp3.ResponseBody

import people.Person

import pool.ArrayPool

import prefetch.PrefetchTask

import shortcuts.AudioApi29
import shortcuts.ShortcutApi
import shortcuts.ShortcutDetails

import snapshot.Snapshot

import store.EntryList

import subtitle.ParseOptions as OutputOptions
import subtitle.SubtitleParser
import subtitle.TimedCues

import urlloader.UrlLoader

import webvtt.CueInfoBuilder
import webvtt.CueParser

open class TaggedWrapper : UriFetcherFactory, AssetFetcherFactory, Encoder, LoaderFactory, MenuBuilder.Callback, Reader,
    Callback<Any?>, ResponseConverter, TreeNode, SubtitleParser, ContentBuilder {
    // Selects which role this instance plays; the meaning of target depends on it.
    @JvmField
    val type: Int
    /**
     * The object the active role works on; its runtime class must match the cast used by that
     * role's methods, for example an InputStream for readByte, readFully and skip, or a
     * ContentInfo.Builder for setExtras, setSource, setLinkUri and build.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores only the role number; target stays null until assigned, and isVideo is not read.
     */
    constructor(call: Int, isVideo: Boolean) {
        type = call
    }

    constructor(instance: Any?, variant: Int) {
        type = variant
        target = instance
    }

    /**
     * Picks a default target for the role: 8 gives a LoaderCache that build(source) later passes
     * to UrlLoader, 25 gives the depth-ordered node set, 26 gives the byte buffer parseWebvttCues
     * refills, and every other value, including 2, gives the DataConverter that build(source)
     * casts for ConverterLoader.
     */
    constructor(variant: Int) {
        type = variant
        when (variant) {
            8 -> target = LoaderCache(29)
            25 -> target = LayoutNodeTreeSet(NodeComparators.depthComparator)
            26 -> target = ParsableBytes()
            else -> target = DataConverter(7)
        }
    }

    constructor(address: UUID, type: Int, serviceUuids: ByteArray?, phy: Array<UUID?>?) {
        this.type = 0
        target = address
    }

    /**
     * Type 27 is the content-info role; setExtras, setSource, setLinkUri and build() all mutate or
     * finish the same builder, so they must run before build() is used.
     */
    constructor(data: ClipData?, source: Int) {
        type = 27
        target = ContentInfoApi.newBuilder(data, source)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, extras)
    }

    override fun build(): ContentInfoWrapper {
        return ContentInfoWrapper(io.flutter.plugin.editing.l((target as ContentInfo.Builder).build()))
    }

    /**
     * Type 7 stores finished AudioAttributes rather than a builder, so the API-gated calls below
     * must run before build().
     */
    constructor(attributes: AudioSettings) {
        type = 7
        val attrBuilder = AudioAttributes.Builder()
            .setContentType(attributes.contentType)
            .setFlags(0)
            .setUsage(1)
        if (Build.VERSION.SDK_INT >= 29) {
            AudioApi29.setAllowedCapturePolicy(attrBuilder)
        }
        if (Build.VERSION.SDK_INT >= 32) {
            AudioApi32.setSpatializationBehavior(attrBuilder)
            AudioApi32.setContentSpatialized(attrBuilder)
        }
        this.target = attrBuilder.build()
    }

    /**
     * Type 6 copies a platform ShortcutInfo into a ShortcutDetails held in target;
     * validateShortcut later checks the copy.
     */
    constructor(context: Context?, shortcutInfo: ShortcutInfo) {
        type = 6
        val builder = ShortcutDetails()
        target = builder
        builder.context = context
        builder.id = shortcutInfo.id
        c_2.u(shortcutInfo)
        // Throws if the shortcut has no intents; the array is copied so later changes to it do not
        // reach the details.
        val intents = shortcutInfo.intents!!
        builder.intents = Arrays.copyOf(intents, intents.size)
        builder.activity = shortcutInfo.activity
        builder.label = shortcutInfo.shortLabel
        builder.longLabel = shortcutInfo.longLabel
        builder.disabledMessage = shortcutInfo.disabledMessage
        if (Build.VERSION.SDK_INT >= 28) {
            ShortcutApi28.getDisabledReason(shortcutInfo)
        } else {
            ShortcutApi.isEnabled(shortcutInfo)
        }
        builder.categories = shortcutInfo.categories
        var persons: Array<Person?>? = null
        val extras = shortcutInfo.extras
        if (extras != null) {
            // People are stored as a count plus one bundle per person with 1-based keys: a count
            // of 2 reads extraPerson_1 and extraPerson_2 into slots 0 and 1; a missing bundle
            // throws at the !! below.
            if (extras.containsKey("extraPersonCount")) {
                val peopleLength = extras.getInt("extraPersonCount")
                persons = arrayOfNulls(peopleLength)
                for (i in 0 until peopleLength) {
                    val bundle = extras.getPersistableBundle("extraPerson_" + (i + 1))!!
                    val name = bundle.getString("name")
                    val uri = bundle.getString("uri")
                    val key = bundle.getString("key")
                    val isBot = bundle.getBoolean("isBot")
                    val isImportant = bundle.getBoolean("isImportant")
                    val person = Person()
                    person.name = name
                    // Icons are not carried in the bundle, so every copied person has none.
                    person.icon = null
                    person.uri = uri
                    person.key = key
                    person.isBot = isBot
                    person.isImportant = isImportant
                    persons[i] = person
                }
            }
        }
        builder.persons = persons
        c_2.z(shortcutInfo)
        c_2.C(shortcutInfo)
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            ShortcutApi30.isCached(shortcutInfo)
        }
        c_2.D(shortcutInfo)
        ShortcutApi.isPinned(shortcutInfo)
        ShortcutApi.isDeclaredInManifest(shortcutInfo)
        ShortcutApi.isImmutable(shortcutInfo)
        ShortcutApi.isEnabled(shortcutInfo)
        ShortcutApi.hasKeyFieldsOnly(shortcutInfo)
        var locus: LocusIdCompat? = null
        // From API 29 the locus id comes from the platform field and an empty id throws; older
        // versions read a plain string stored under extraLocusId in the extras.
        if (sdk >= 29) {
            if (shortcutInfo.locusId != null) {
                val locusId = shortcutInfo.locusId
                Preconditions.checkNotNull(locusId, "locusId cannot be null")
                val id = LocusIds.idOf(locusId)
                if (TextUtils.isEmpty(id)) {
                    throw IllegalArgumentException("id cannot be empty")
                }
                locus = LocusIdCompat(id)
            }
        } else {
            val extras_ = shortcutInfo.extras
            val locusIdString = extras_?.getString("extraLocusId")
            if (locusIdString != null) {
                locus = LocusIdCompat(locusIdString)
            }
        }
        builder.locusId = locus
        builder.rank = shortcutInfo.rank
        builder.extras = shortcutInfo.extras
    }

    @Throws(IOException::class)
    override fun readShort(): Int {
        // Big-endian: bytes 0x01 then 0x02 give (1 shl 8) or 2 = 258; an end of stream on either
        // byte throws from readByte.
        val ch1 = readByte().toInt()
        val ch2 = readByte().toInt()
        return ch1 shl 8 or ch2
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * Chooses the loader by role: 1 serves assets from the AssetManager in target, 2 converts with
     * the DataConverter, 4 loads URIs through this object's createUriFetcher, and any other type
     * falls through to UrlLoader, which needs the LoaderCache a type-8 instance holds.
     */
    override fun build(source: MultiLoaderFactory): ModelLoader {
        when (type) {
            1 -> return AssetLoader(0, target as AssetManager?, this)
            2 -> return ConverterLoader(target as DataConverter?, 1)
            4 -> return UriLoader(this)
        }
        return UrlLoader(target as LoaderCache?)
    }

    override fun mapToOptional(response: Any?): Any? {
        // The delegate's result is wrapped with ofNullable, so a null mapping becomes an empty
        // Optional rather than an error.
        val body = response as ResponseBody?
        return Optional.ofNullable((target as ResponseConverter).mapToOptional(body))
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    /**
     * Copies the whole stream into file through a 64 KiB buffer borrowed from the ArrayPool in
     * target; the input stream is left open for the caller.
     */
    override fun encodeStreamToFile(data: Any?, file: File?, options: Options?): Boolean {
        val stream = data as InputStream
        val arrayPool = target as ArrayPool
        val buffer: ByteArray = arrayPool.get(ByteArray::class.java, 65536) as ByteArray
        var fos: FileOutputStream? = null
        var success = false
        try {
            fos = FileOutputStream(file)
            var read: Int
            while (stream.read(buffer).also { read = it } != -1) {
                fos.write(buffer, 0, read)
            }
            fos.close()
            // success is set only after the explicit close, so a failure while flushing on close
            // also yields false.
            success = true
        } catch (e: IOException) {
            // Write failures are swallowed and only logged when debug logging is on; the caller
            // learns of them solely through the false result.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // Closes again in case the copy failed before the first close; the buffer goes back to
            // the pool on every path so it is not leaked.
            try {
                fos?.close()
            } catch (e: IOException) {
            }
            arrayPool.put(buffer)
        }
        return success
    }

    override fun setSource(location: Int) {
        ContentInfoApi.setSource(target as ContentInfo.Builder, location)
    }

    override fun createUriFetcher(uri: Uri?): DataFetcher<*>? {
        return com.bumptech.glide.load.data.a_2(uri, target as ContentResolver?, 1)
    }

    @Throws(IOException::class)
    override fun readFully(data: ByteArray?, byteCount: Int): Int {
        // Keeps reading until byteCount bytes arrive or the stream ends, so a short read from the
        // stream does not end the call early.
        var bytesRead = 0
        var read = 0
        while (bytesRead < byteCount && (target as InputStream?)!!.read(data, bytesRead, byteCount - bytesRead)
                .also { read = it } != -1
        ) {
            bytesRead += read
        }
        // End of stream is an error only when nothing was read: asking for 10 bytes with 4 left
        // returns 4, and a byteCount of 0 returns 0 without touching the stream.
        if (bytesRead == 0 && read == -1) {
            throw EndOfFileException()
        }
        return bytesRead
    }

    @Throws(IOException::class)
    public override fun readByte(): Short {
        val ch = (target as InputStream?)!!.read()
        if (ch == -1) {
            throw EndOfFileException()
        }
        return ch.toShort()
    }

    public override fun parseWebvttCues(
        data: ByteArray?, start: Int, end: Int, output: OutputOptions?,
        consumer: Consumer
    ) {
        val buffer = target as ParsableBytes
        // The limit is start + end, so end acts as a byte count from start: start 4 and end 20
        // parse bytes 4 through 23.
        buffer.reset(data, start + end)
        buffer.setPosition(start)
        val cues = ArrayList<Cue>()

        while (buffer.bytesLeft() > 0) {
            // Each top-level box begins with an 8-byte size and type, and the size includes that
            // header, so a 24-byte box has 16 body bytes.
            SyncUtil.check("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8)
            val boxSize = buffer.readInt()
            val boxType = buffer.readInt()
            SyncUtil.check(
                "Invalid Mp4Webvtt Top Level box size found.",
                boxSize >= 8 && boxSize - 8 <= buffer.bytesLeft()
            )
            if (boxType == 1987343459) { // 'vttc' box

                // Parse WebVTT cues
                var remainingCueBoxBytes = boxSize - 8
                var cueText: CharSequence? = null
                var cueSettings: CueBuilder? = null

                // A cue box holds nested boxes in the same size-plus-type layout;
                // remainingCueBoxBytes tracks what is left of the outer box so no child can read
                // past it.
                while (remainingCueBoxBytes > 0) {
                    SyncUtil.check(
                        "Incomplete vtt cue box header found.",
                        remainingCueBoxBytes >= 8
                    )
                    val cueBoxSize = buffer.readInt()
                    val cueBoxType = buffer.readInt()
                    remainingCueBoxBytes -= 8
                    SyncUtil.check(
                        "Invalid vtt cue box size found.",
                        cueBoxSize >= 8 && cueBoxSize - 8 <= remainingCueBoxBytes
                    )
                    // The child body is decoded as UTF-8 directly from the backing array at the
                    // current position, before skipBytes moves past it.
                    val cueData = buffer.data
                    val cueOffset: Int = buffer.position
                    val cueBoxData = String(
                        cueData,
                        cueOffset,
                        cueBoxSize - 8, StandardCharsets.UTF_8
                    )
                    buffer.skipBytes(cueBoxSize - 8)
                    remainingCueBoxBytes -= cueBoxSize - 8
                    // Child boxes of other types are read and dropped, and a later settings or
                    // payload box overwrites an earlier one.
                    if (cueBoxType == 1937011815) { // 'sttg': cue settings
                        val builder = CueInfoBuilder()
                        CueParser.parseCueSettings(cueBoxData, builder)
                        cueSettings = builder.toCueBuilder()
                    } else if (cueBoxType == 1885436268) { // 'payl': cue payload
                        cueText = CueParser.parseCueText(
                            null, cueBoxData.trim { it <= ' ' },
                            Collections.EMPTY_LIST
                        )
                    }
                }
                // A cue with no payload still produces a cue, with empty text.
                if (cueText == null) {
                    cueText = ""
                }

                // Construct and add the cue to the output.
                val cue: Cue
                // With settings, the text is attached to the settings builder so position and
                // alignment are kept; otherwise a default builder is used.
                if (cueSettings != null) {
                    cueSettings.text = cueText
                    cueSettings.bitmap = null
                    cue = cueSettings.build()
                } else {
                    val builder = CueInfoBuilder()
                    builder.text = cueText
                    cue = builder.toCueBuilder().build()
                }
                cues.add(cue)
            } else {
                buffer.skipBytes(boxSize - 8) // Skip other types of boxes
            }
        }
        // Every cue goes out in one batch with both times unset, leaving timing to the caller.
        consumer.accept(TimedCues(TimeUtil.TIME_UNSET, TimeUtil.TIME_UNSET, cues))
    }

    override fun createAssetFetcher(assets: AssetManager?, assetPath: String?): DataFetcher<*>? {
        return com.bumptech.glide.load.data.k_2(assets, assetPath, 0)
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // Target must be the suspended coroutine's Continuation; each callback resumes it once,
        // with either the result or the error.
        val continuation = target as Continuation<Any?>?
        val failure = Result.failure<Any?>(t)
        continuation!!.resumeWith(failure)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val continuation = target as Continuation<Any?>?
        if (response.raw().isSuccessful) {
            continuation!!.resumeWith(Result.success(response.body()))
            return
        }
        val httpException = HttpException(response)
        val failure = Result.failure<Any?>(httpException)
        continuation!!.resumeWith(failure)
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val wrapper = target as ToolbarBar?
        val menuView = wrapper!!.decorToolbar.toolbar

        // When the overflow menu is showing, the change is reported as the panel closing;
        // otherwise the panel is reported open only if the window callback agrees to prepare it.
        if (menuView.isOverflowMenuShowing()) {
            wrapper.windowCallback.onPanelClosed(108, menu)
        } else if (wrapper.windowCallback.onPreparePanel(0, null, menu)) {
            wrapper.windowCallback.onMenuOpened(108, menu)
        }
    }

    /**
     * Returns 2 for every instance, whatever its type field holds.
     */
    override fun getType(): Int {
        return 2
    }

    fun addNode(node: LayoutNode) {
        // An unattached node is reported through Errors.illegalState; the add runs only if that
        // call returns.
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (target as LayoutNodeTreeSet?)!!.add(node)
    }

    fun validateShortcut(): ShortcutDetails {
        val shortcut = target as ShortcutDetails?
        val label = shortcut!!.label
        // A shortcut needs both a non-empty label and at least one intent; the first missing one
        // decides the message.
        if (TextUtils.isEmpty(label)) {
            throw IllegalArgumentException("Shortcut must have a non-empty label")
        } else if (shortcut.intents == null || shortcut.intents!!.size == 0) {
            throw IllegalArgumentException("Shortcut must have an intent")
        } else {
            return shortcut
        }
    }

    @Throws(IOException::class)
    override fun skip(length: Long): Long {
        // Negative lengths skip nothing and return 0.
        if (length < 0) {
            return 0
        }
        var remaining = length
        while (remaining > 0) {
            val skipped = (target as InputStream?)!!.skip(remaining)
            // When skip makes no progress, a single read tells a stalled stream from its end: a
            // byte read counts as one skipped, and end of stream returns the partial count, for
            // example 6 if only 6 of 10 bytes existed.
            if (skipped > 0) {
                remaining -= skipped
            } else if ((target as InputStream?)!!.read() == -1) {
                return length - remaining
            } else {
                remaining--
            }
        }
        return length - remaining
    }

    fun hideKeyboard() {
        (target as View?)?.let { view ->
            val context = view.context
            val service = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            val inputMethodManager = service as InputMethodManager?
            inputMethodManager!!.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun toString(): String {
        // Type 21 appends the fragment held in target, type 25 shows the node set itself, and all
        // other types use the default text.
        when (type) {
            21 -> {
                return super.toString() + "{fragment=" + target as RequestManagerFragment? + "}"
            }

            25 -> {
                return (target as LayoutNodeTreeSet?)!!.toString()
            }
        }
        return super.toString()
    }

    fun hasEntryAt(index: Int): Boolean {
        // Negative indexes and indexes at or past the size return false instead of reaching get.
        if (index >= 0) {
            val entries = target as EntryList
            if (index < entries.size) {
                return entries.get(index).value is Entry
            }
        }
        return false
    }

    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (target as LayoutNodeTreeSet?)!!.remove(node)
    }

    fun collectItems(slotId: Int): ArrayList<*> {
        val list = ArrayList<Any?>()
        val state = target as TransitionState
        // Reads of the measure result happen in a non-observable snapshot scope, so this lookup
        // does not register a state read; the finally block restores the previous observer even if
        // scheduling throws.
        val currentSnapshot = Snapshot.current()
        val observer = currentSnapshot?.readObserver()
        val previous = Snapshot.enterNonObservable(currentSnapshot)
        try {
            // usePrevious selects the previous measure result over the current state value; if
            // neither exists the returned list is empty.
            val result = if (state.usePrevious) state.previousResult else state.resultState.value as MeasureResult?
            if (result != null) {
                // One counter starting at 1 is shared by every task scheduled in this call.
                val lineRef = Ref.IntRef()
                lineRef.element = 1
                val items = result.lineItems.invoke(slotId) as List<*>
                val size = items.size
                for (i in 0 until size) {
                    // Each item is a pair of item index and constraints; the constraints are
                    // passed packed, and the returned list holds one prefetch handle per item, in
                    // item order.
                    val pair = items[i] as Pair<*, *>
                    val prefetchState = state.prefetchState
                    val itemIndex = (pair.first as Number).toInt()
                    val constraints = (pair.second as Constraints).packed
                    list.add(
                        prefetchState.schedulePrefetch(
                            itemIndex, constraints, false,
                            PrefetchTask(null, lineRef, items, slotId, result)
                        )
                    )
                }
            }
        } finally {
            Snapshot.exitNonObservable(currentSnapshot, previous, observer)
        }
        return list
    }

    fun focusView() {
        (target as View?)?.let { view ->
            val current: View? = if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                view
            } else view.rootView.findFocus()

            // When nothing has focus, fall back to the root's content view.
            val content = current ?: view.rootView.findViewById<View>(android.R.id.content)

            // Only post to a view whose window currently has focus.
            if (content != null && content.hasWindowFocus()) {
                content.post(e0_2(content, 4))
            }
        }
    }

    /**
     * Static helpers that need no role instance.
     */
    companion object {
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): TaggedWrapper {
            // Wraps the collection info as role 29, always non-hierarchical.
            return TaggedWrapper(
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    rowCount, columnCount,
                    false, selectionMode
                ), 29
            )
        }

        @JvmStatic
        fun isDtmfKey(keyCode: Int): Boolean {
            // True for codes 48 through 57 and for 35 and 42; every other code is false.
            return keyCode in 48..57 || keyCode == 35 || keyCode == 42
        }
    }
}
