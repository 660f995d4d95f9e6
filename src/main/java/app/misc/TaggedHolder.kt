/*
 * Bundles many unrelated callbacks and helpers into one class, where the constructors fill `value`
 * according to `kind` and every method casts `value` back to the one type it needs. A method
 * called on a holder built for a different kind fails with a ClassCastException. The roles include
 * logging profile-install results, resolving audio settings, parsing manifest XML, and mapping
 * text offsets. They also cover updating a load state with compare-and-set, turning passkey
 * credential results into message-channel replies, finishing recordings, exchanging auth tokens,
 * and reading and keying an image memory cache. `onFailure` and `onSuccess` branch on `kind` 16,
 * and the other methods rely only on what `value` holds.
 */
package app.misc

import appcore.AppRegistry
import audio.AudioResolver
import audiosource.AudioSourceDefaults
import authapi.TenantConfig
import authapi.TokenResult
import authcore.AuthUserRef
import authflags.AuthOption
import binding.FlagBinding
import camerachar.CharacteristicsCompat
import camerautil.AeModes
import checks.Preconditions as Checks
import compat.CompatImpl
import composeimage.ConstraintsResolver
import constants.Constants
import coroutines.Scopes
import dynamicrange.DynamicRangeProfilesApi33
import dynamicrange.DynamicRangesDefault
import emoji.ConstantBoolState
import emoji.InitCallback
import emojicompat.EmojiSupport
import flows.Flows
import flows.StateCell
import flowutil.AbortException
import flowutil.FilteredFlow
import flowutil.RetryBlock
import flowutil.WorkQueue
import hardware.HardwareBitmaps
import imageloader.ImageLoaderImpl
import imageloader.RequestListener
import imageloader.ResolveContinuation
import imagerequest.InterceptorChain
import imagesource.DataOrigin
import imageutil.Bitmaps
import imageutil.Requests
import impl28.Api28Impl
import keys.Keyer
import loadstate.FailedState
import loadstate.FinalState
import loadstate.IdleState
import loadstate.LoadState
import loadstate.ProgressState
import manifest.Manifest
import manifest.ManifestXmlParser
import mapping.IndexMapping
import j3.G_2 as ParseFailure
import memory.CacheValue
import memory.MemoryCache
import memory.MemoryKey
import memory.WeakEntry
import messages.AssertionResult
import messaging.DualQueue
import parsing.ManifestParser
import profile.InstallCallback
import recording.AudioConfig
import recording.RecorderImpl
import reporting.ReporterHolder
import request.ExtraValue
import request.ImageRequest
import request.RequestOptions
import request.SuccessResult
import runnables.TaggedRunnable
import scaling.ScaleMath
import size.PixelDimension
import size.Scale
import size.Size
import size.SizeResolver
import state.StateObject
import state.States
import streams.SourceInputStream
import strutil.Strings
import supply.ValueSupplier
import sync.Controller
import sync.Update
import sync.UpdateListener
import transform.Transformation
import video.ErrorReporter
import android.graphics.Bitmap
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.core.Logger
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialException
import androidx.profileinstaller.ProfileInstallReceiver
import app.model.PendingReply
import app.passkeys.PasskeysException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import io.flutter.plugin.common.BasicMessageChannel
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import runtime.ReadableValue

/**
 * Shared holder behind several callbacks: [kind] selects which behaviour applies and
 * [value] carries the object that behaviour works on.
 */
class TaggedHolder(@JvmField var value: Any?, @JvmField val kind: Int) : CredentialManagerCallback<Any?, Any>, ValueSupplier, ManifestParser, SizeResolver, FutureCallback<Any?>, IndexMapping, UpdateListener, InstallCallback, Continuation<Any?, Any?> {

    /**
     * Creates the default object for each kind, for example an XmlPullParserFactory for kind 11,
     * which parseXmlProfile later casts back.
     */
    constructor(kind: Int) : this(null, kind) {
        // Kind 21 leaves value null, and any kind not listed gets an empty HashSet.
        when (kind) {
            3 -> value = States.mutableOf(false)
            7 -> value = Region()
            9 -> {
                val big = DualQueue(0)
                big.first = WorkQueue()
                big.second = WorkQueue()
                big.lock = ReentrantLock()
                value = big
            }
            // A factory failure is rethrown unchecked, so construction either yields a usable
            // factory or throws.
            11 -> value = try {
                XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
            }
            15 -> value = Constants.DEFAULT
            // The platform-specific implementation is chosen once at construction from the running
            // SDK level.
            18 -> value = if (Build.VERSION.SDK_INT >= 28) Api28Impl() else CompatImpl(13)
            21 -> {}
            22 -> value = Flows.mutable(IdleState.INITIAL)
            else -> value = HashSet<Any?>()
        }
    }

    /**
     * Kind 28 keeps the flag in an AtomicBoolean; every other kind wraps it in a FlagBinding that
     * also references this holder.
     */
    constructor(flag: Boolean, kind: Int) : this(null, kind) {
        this.value = when (this.kind) {
            28 -> AtomicBoolean(flag)
            else -> FlagBinding(this, flag)
        }
    }

    /**
     * Kind 6 stores the torch quirk that shouldUseTorchFor3a reads. Other kinds store the
     * capture-session quirk. Either may be null when the device has no such quirk.
     */
    constructor(quirks: Quirks, kind: Int) : this(null, kind) {
        this.value = when (this.kind) {
            6 -> quirks.get(TorchFlashRequiredFor3aUpdateQuirk::class.java)
            else -> quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
        }
    }

    /**
     * Makes the field reflectively accessible up front, so later reads through this kind-12 holder
     * skip access checks.
     */
    constructor(field: Field) : this(field, 12) {
        field.isAccessible = true
    }

    /**
     * Stores the loader as kind 26; readFromMemoryCache and buildMemoryCacheKey both cast value
     * back to ImageLoaderImpl.
     */
    constructor(imageLoader: ImageLoaderImpl, checks: HardwareBitmaps) : this(imageLoader, 26)

    /**
     * Performs only a cast, so it throws ClassCastException when value is not a StateObject and
     * otherwise has no effect.
     */
    fun ensureBound() {
        value as StateObject
    }

    /**
     * Reads the current LoadState from the cell without changing it; updateState is the writer of
     * the same cell.
     */
    fun currentState(): LoadState {
        return (value as StateCell).value as LoadState
    }

    override fun onInstallResult(resultCode: Int, result: Serializable?) {
        // Translates the numeric result into a readable name for the log; codes not listed get no
        // name.
        val resultName = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only these three codes are logged as errors with the attached throwable; all other
        // results go to the debug log.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultName, result as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultName)
        }
        (value as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun fetch(continuation: ResolveContinuation): Any? {
        val resolver = value as ConstraintsResolver
        // Suspends until the filtered constraints flow emits, and returns that first value through
        // the continuation.
        return Flows.first(FilteredFlow(resolver.constraints, 1), continuation)
    }

    override fun scheduleUpdate(update: Update) {
        (value as Controller).surface.renderer.invalidate()
        val lock = (value as Controller).lock
        synchronized(lock) {
            if (lock.active) {
                lock.reset()
            }
        }
        (value as Controller).handler.post(TaggedRunnable(2, this, update))
    }

    override fun get(): Any {
        val spec = value as AudioConfig

        // Mime type and sample size come from AudioResolver, and channel count and sample rate are
        // settled below before the builder is filled.
        val mimeType = AudioResolver.resolveSource(spec)
        val sampleSizeInBits = AudioResolver.resolveFormat(spec)

        var channelCount = spec.channelCount
        // A channel count of -1 means none was supplied, so mono is used. For example, a spec with
        // -1 yields 1 channel, while a spec with 2 keeps 2.
        if (channelCount == -1) {
            Logger.d("DefAudioResolver", "Using fallback AUDIO channel count: 1")
            channelCount = 1
        } else {
            Logger.d("DefAudioResolver", "Using supplied AUDIO channel count: $channelCount")
        }

        val defaultRange = AudioConfig.defaultSampleRateRange
        val bounds = spec.sampleRate

        // If the spec still carries the default sample-rate range, no preference was expressed and
        // 44100 Hz is used. Otherwise the rate is resolved within the range, using its upper bound
        // as the target.
        val sampleRate = if (defaultRange == bounds) {
            Logger.d("DefAudioResolver", "Using fallback AUDIO sample rate: 44100Hz")
            44100
        } else {
            val computedSampleRate = AudioResolver.resolveSampleRate(bounds, channelCount, sampleSizeInBits, bounds.upper as Int)
            Logger.d("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: " + computedSampleRate + "Hz")
            computedSampleRate
        }

        @Suppress("UNUSED_VARIABLE")
        val sources = AudioSourceDefaults.sources
        val fluentAudioSpecBuilder = com.google.firebase.messaging.v_2(2, false)
        // Every builder field is first set to -1 and then overwritten with the four resolved
        // values before a() builds the result.
        fluentAudioSpecBuilder.b = -1
        fluentAudioSpecBuilder.c = -1
        fluentAudioSpecBuilder.d = -1
        fluentAudioSpecBuilder.e = -1

        fluentAudioSpecBuilder.b = mimeType
        fluentAudioSpecBuilder.e = sampleSizeInBits
        fluentAudioSpecBuilder.d = channelCount
        fluentAudioSpecBuilder.c = sampleRate

        return fluentAudioSpecBuilder.a()
    }

    /**
     * Returns a state that is already true if emoji support has finished loading (loadState 1),
     * with no callback registered in that case.
     */
    fun initCheckedTask(): ReadableValue {
        val support = EmojiSupport.get()
        if (support.loadState() == 1) {
            return ConstantBoolState(true)
        }
        // Start as false and let the init callback flip it once loading finishes.
        val loaded = States.mutableOf(false)
        // The callback receives the same state object that is returned, so callers observe the
        // flip without polling.
        support.registerInitCallback(InitCallback(loaded, this))
        return loaded
    }

    @Throws(IOException::class)
    override fun parseXmlProfile(uri: Uri, stream: SourceInputStream): Any {
        try {
            val parser: XmlPullParser = (value as XmlPullParserFactory).newPullParser()
            // A null encoding lets the parser detect the encoding from the stream itself.
            parser.setInput(stream, null)
            return ManifestXmlParser(uri.toString()).parse(parser) as Manifest
        } catch (e: XmlPullParserException) {
            // XML syntax errors are wrapped in ParseFailure, while IOException from reading the
            // stream propagates unchanged as the signature declares.
            throw ParseFailure.create(null, e)
        }
    }

    override fun onCompressedDetected() {
        // Only logs a diagnostic; nothing else is changed.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // Maps an index of the text with two inserted characters back to the original text.
    override fun mapIndexBackward(offset: Int): Int {
        // Offsets before firstSplit are unchanged, up to secondSplit lose one, and up to length+1
        // lose two. Anything beyond is clamped to length. With firstSplit 2, secondSplit 5 and
        // length 8, offsets 1, 4, 7 and 12 map to 1, 3, 5 and 8.
        val lookup = value as OffsetBounds
        if (offset <= lookup.firstSplit - 1) {
            return offset
        }
        if (offset <= lookup.secondSplit - 1) {
            return offset - 1
        }
        return if (offset <= lookup.length + 1) offset - 2 else lookup.length
    }

    override fun onListChanged(list: List<*>) {
        // Ignores list changes entirely.
        return
    }

    // Maps an index of the original text to the text with two inserted characters.
    override fun mapIndexForward(offset: Int): Int {
        // Inverse of mapIndexBackward: with firstSplit 2, secondSplit 5 and length 8, offsets 1, 3
        // and 6 map to 1, 4 and 8. An offset past length, such as 9, is clamped to length+2, which
        // is 10.
        val lookup = value as OffsetBounds
        if (offset < lookup.firstSplit) {
            return offset
        }
        return if (offset >= lookup.secondSplit) {
            val positiveIndex = lookup.length
            if (offset > lookup.length) positiveIndex + 2 else offset + 2
        } else offset + 1
    }

    suspend fun runWithRetry(count: Int, `function`: (Any?) -> Any?) {
        try {
            // The retry block is given this holder as owner, which is what the catch below
            // compares against.
            Scopes.runScoped(RetryBlock(this, count, `function`, null))
        } catch (e: AbortException) {
            // Only an abort raised for this holder ends the block quietly.
            if (e.owner !== this) {
                // Aborts raised for a different holder must keep propagating to their own owner.
                throw e
            }
        }
    }

    override fun onError(o: Any) {
        // The error is always logged before being translated, so the raw exception is kept even
        // when it maps to a generic code.
        val error = o as GetCredentialException
        Log.e("MessageHandler", "onError called", error)

        val pluginError: PasskeysException = when {
            // The message check comes first, so this text reports cancellation whatever the
            // exception's type.
            Objects.equals(error.message, "None of the allowed credentials can be authenticated") -> {
                PasskeysException("cancelled", error.message, "")
            }

            error is GetCredentialCancellationException -> PasskeysException("cancelled", error.message, "")
            error is NoCredentialException -> PasskeysException("android-no-credential", error.message, "")
            // Public-key errors are refined by exact message text; any other message falls through
            // to an unhandled code that includes the error type.
            error is GetPublicKeyCredentialException -> {
                when {
                    Objects.equals(error.message, "Failed to decrypt credential.") -> {
                        PasskeysException("android-sync-account-not-available", error.message, "Sync account could not be accessed. If you are running on an emulator, please restart that device (select 'Could boot now').")
                    }
                    Objects.equals(error.message, "[15] Flow has timed out.") -> {
                        PasskeysException("android-timeout", error.message, "Passkey operation timed out, please try again")
                    }
                    else -> {
                        PasskeysException("android-unhandled: " + error.type, error.message, error.errorMessage)
                    }
                }
            }
            else -> PasskeysException("android-unhandled: ${error.type}", error.message, error.errorMessage)
        }

        (value as PendingReply).fail(pluginError)
    }

    override fun onFailure(e: Throwable) {
        when (this.kind) {
            16 -> {
                // Requires an in-progress recording, otherwise checkState throws before anything
                // is finalized.
                val recorder = value as RecorderImpl
                Checks.checkState("In-progress recording shouldn't be null", recorder.inProgressRecording != null)

                Logger.d("Recorder", "Encodings end with error: $e")

                // The finalize code depends on whether an audio failure was recorded earlier, and
                // the encoder error is passed as the cause.
                recorder.finalizeRecording(if (recorder.audioFailure == null) 8 else 6, e)
            }
            else -> {
                // Codec exceptions are reported with code 1 and any other throwable with 0, each
                // with its message and the exception itself.
                val isCodecError = e is MediaCodec.CodecException
                val reporter = (value as ReporterHolder).target as ErrorReporter
                if (isCodecError) {
                    reporter.report(1, e.message, e)
                } else {
                    reporter.report(0, e.message, e)
                }
            }
        }
    }

    override fun onResult(o: Any?) {
        // Only a PublicKeyCredential is accepted; any other credential type fails the reply with a
        // message naming its class.
        val response = (o as GetCredentialResponse).credential
        val handler = value as PendingReply
        if (response is PublicKeyCredential) {
            val fidoPasskeyJson = response.authenticationResponseJson
            try {
                val jo = JSONObject(fidoPasskeyJson)
                // id and rawId are read from the top-level JSON, and the remaining fields from its
                // nested "response" object.
                val jo2 = jo.getJSONObject("response")
                val id = jo.getString("id")
                val rawId = jo.getString("rawId")
                val clientDataJSON = jo2.getString("clientDataJSON")
                // userHandle is read with optString, so a missing one does not throw. getString
                // throws JSONException for any other missing field, which reaches the catch below.
                val userHandle = jo2.optString("userHandle")
                val signature = jo2.getString("signature")
                val authenticatorData = jo2.getString("authenticatorData")
                val objPasskeyCredential = AssertionResult()
                if (id == null) {
                    throw IllegalStateException("Nonnull field \"id\" is null.")
                }
                objPasskeyCredential.id = id
                if (rawId == null) {
                    throw IllegalStateException("Nonnull field \"rawId\" is null.")
                }
                objPasskeyCredential.rawId = rawId
                if (clientDataJSON == null) {
                    throw IllegalStateException("Nonnull field \"clientDataJSON\" is null.")
                }
                objPasskeyCredential.clientDataJSON = clientDataJSON
                if (authenticatorData == null) {
                    throw IllegalStateException("Nonnull field \"authenticatorData\" is null.")
                }
                objPasskeyCredential.authenticatorData = authenticatorData
                if (signature == null) {
                    throw IllegalStateException("Nonnull field \"signature\" is null.")
                }
                objPasskeyCredential.signature = signature
                if (userHandle == null) {
                    throw IllegalStateException("Nonnull field \"userHandle\" is null.")
                }
                objPasskeyCredential.userHandle = userHandle

                // The assertion is inserted at index 0 of the handler's result list, and the whole
                // list is sent as the channel reply.
                @Suppress("UNCHECKED_CAST")
                val results = handler.results as ArrayList<Any?>
                results.add(0, objPasskeyCredential)
                (handler.reply as BasicMessageChannel.Reply<Any?>).reply(results)
                return
            } catch (e: JSONException) {
                // A malformed response JSON is logged and fails the pending reply instead of
                // propagating.
                Log.e("MessageHandler", "Error parsing response", e)
                handler.fail(e)
                return
            }
        }
        handler.fail(Exception("Credential is of type " + response.javaClass.name + ", but should be of type PublicKeyCredential"))
    }

    override fun onSuccess(result: Any?) {
        when (this.kind) {
            16 -> {
                @Suppress("UNUSED_VARIABLE")
                val encodings = result as List<*>
                Logger.d("Recorder", "Encodings end successfully.")

                val recorder = value as RecorderImpl
                recorder.finalizeRecording(recorder.pendingFinalizeCode, recorder.pendingFinalizeCause)
            }
            else -> {
                // Other kinds only check that the result is a Void and do nothing else.
                @Suppress("UNUSED_VARIABLE")
                val unused = result as Void?
            }
        }
    }

    fun shouldUseTorchFor3a(): Boolean {
        // Returns true whenever the quirk is present, unless on API 28 or higher AeModes.resolve
        // yields 5 for it. With no quirk the result is false.
        val quirk = value as TorchFlashRequiredFor3aUpdateQuirk?
        var z2 = false
        if (quirk != null) {
            var i = 0
            if (Build.VERSION.SDK_INT >= 28) {
                if (AeModes.resolve(quirk.a, 5) == 5) {
                    i = 1
                }
            }
            if (i == 0) {
                z2 = true
            }
        }
        Logger.d("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: $z2")
        return z2
    }

    /**
     * Compare-and-set loop: it rereads the cell until the computed state is written without a
     * concurrent change in between.
     */
    fun updateState(newState: LoadState) {
        do {
            val flow = value as StateCell
            val currentValue = flow.value
            var currentState = currentValue as LoadState

            // Failed and initial states are always replaced; a progress state only by a higher level.
            if (currentState !is FailedState && currentState != IdleState.INITIAL) {
                // A final state is written back unchanged, so later updates cannot leave it. A
                // state of an unknown type throws.
                if (currentState !is ProgressState) {
                    if (currentState !is FinalState) {
                        throw NoWhenBranchMatchedException()
                    }
                } else if (newState.level > currentState.level) {
                    currentState = newState
                }
            } else {
                currentState = newState
            }

            // Retry if a concurrent update changed the value in the meantime.
        } while (!flow.compareAndSet(currentValue, currentState))
    }

    override fun then(task: Task<Any?>): Any? {
        // The task must already be complete, since its result is read directly as a TokenResult.
        val result = task.result as TokenResult
        val instance = FirebaseAuth.getInstance(AppRegistry.getApp((value as AuthUserRef).appName))
        val token = result.token
        // The token must be non-null and non-empty, or the Preconditions checks throw before any
        // request is made.
        Preconditions.checkNotNull(token)
        Preconditions.checkNotEmpty(token)
        val tenantId = instance.i
        // A TenantConfig is built only when that instance value is non-null; otherwise null is
        // passed with the token.
        val config = if (tenantId != null) {
            val tenantConfig = TenantConfig(AuthOption(1))
            tenantConfig.tenantId = tenantId
            tenantConfig
        } else {
            null
        }

        return instance.e.zza(instance.a, config, token)
    }

    fun readFromMemoryCache(request: ImageRequest, key: MemoryKey, size: Size, scale: Scale): CacheValue? {
        // Check if the memory cache should be read and if the request is cached.
        if (request.memoryCachePolicy.readEnabled) {
            val cache = (value as ImageLoaderImpl).memoryCache.value as MemoryCache?
            var cached: CacheValue?
            if (cache != null) {
                // The strong cache is tried first; the weak cache is searched only on a miss.
                cached = cache.strongCache.get(key)

                if (cached == null) {
                    // Since we don't have a cached value check for any weak references.
                    val weak = cache.weakCache
                    // Lookup, bitmap dereference and cleanup all happen under the weak cache's
                    // monitor so the per-key lists are not changed concurrently.
                    synchronized(weak) {
                        val strongs = (weak.cache as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                        cached = null
                        if (strongs != null) {
                            // Entries are scanned in list order, and the first whose bitmap has
                            // not been collected wins, carrying that entry's extras.
                            for (element in 0 until strongs.size) {
                                val elem = strongs[element] as WeakEntry
                                val mBitmap = elem.bitmapRef.get() as Bitmap?
                                val candidate = if (mBitmap != null) CacheValue(mBitmap, elem.extras) else null
                                if (candidate != null) {
                                    cached = candidate
                                    break
                                }
                            }
                            // Each lookup that finds a list bumps the counter; once its previous
                            // value is at least 10, cleanUp runs.
                            if (weak.operationsSinceCleanUp++ >= 10) {
                                weak.cleanUp()
                            }
                        }
                    }
                }
            } else {
                cached = null
            }

            // Check if the cached image is valid to use with this request.
            val found = cached
            if (found != null) {
                val bitmap = found.bitmap
                val config = bitmap.config
                val valid: Boolean
                // A bitmap with no config is checked as ARGB_8888; if the request rejects the
                // config, the hit is discarded.
                if (HardwareBitmaps.isConfigValid(request, config ?: Bitmap.Config.ARGB_8888)) {
                    val isSampled = found.extras["coil#is_sampled"] as? Boolean ?: false
                    // An original-size request accepts only a bitmap that was not sampled.
                    if (size == Size.ORIGINAL) {
                        valid = !isSampled
                    } else {
                        // When transformations were applied, the key records the size they used,
                        // and the hit is valid only if it equals the requested size string.
                        val sizeKey = key.extras["coil#transformation_size"] as String?
                        if (sizeKey != null) {
                            valid = sizeKey == size.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = size.width
                            // A non-pixel dimension counts as Int.MAX_VALUE, which the exact
                            // comparison below treats as matching any bitmap size.
                            val requestedWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = size.height
                            val requestedHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                            val multiplier = ScaleMath.sizeMultiplier(width, height, requestedWidth, requestedHeight, scale)
                            val allowInexactSize = Requests.allowInexactSize(request)
                            val matches = if (allowInexactSize) {
                                // The multiplier is capped at 1.0, so the bitmap is never scaled
                                // up for comparison; within one pixel on either side counts as a
                                // match.
                                val clamped = if (multiplier > 1.0) 1.0 else multiplier
                                abs(requestedWidth - clamped * width) <= 1.0 || abs(requestedHeight - clamped * height) <= 1.0
                            } else {
                                (requestedWidth == Int.MIN_VALUE || requestedWidth == Int.MAX_VALUE || abs(requestedWidth - width) <= 1) &&
                                    (requestedHeight == Int.MIN_VALUE || requestedHeight == Int.MAX_VALUE || abs(requestedHeight - height) <= 1)
                            }
                            // Even without a match, the hit is kept unless an exact size was
                            // required with a multiplier other than 1.0, or an upscale is needed
                            // for a sampled bitmap. With inexact sizes allowed and a multiplier of
                            // 2.0, an unsampled bitmap is kept and a sampled one rejected.
                            valid = matches || !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
                        }
                    }
                } else {
                    valid = false
                }
                if (valid) {
                    return found
                }
            }
        }
        return null
    }

    fun buildMemoryCacheKey(request: ImageRequest, data: Any, options: RequestOptions, listener: RequestListener): MemoryKey? {
        // Use the cache key if it's not null.
        val key = request.memoryCacheKey
        // An explicit key on the request bypasses the keyers and all extras and transformations.
        if (key != null) return key

        // Take the key of the first registered keyer that handles this data type.
        val keyers = (value as ImageLoaderImpl).components.keyers
        var mKey: String? = null
        for (i in 0 until keyers.size) {
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.first as Keyer
            // Keyers are tried in registration order. One whose type does not accept the data is
            // skipped, and one returning null lets the next try.
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                mKey = keyer.key(data, options)
                if (mKey != null) {
                    break
                }
            }
        }
        // Without any key the image cannot be stored in or read from the memory cache.
        if (mKey == null) return null

        val oldExtras = request.extras.map
        val extras: Map<String, String>
        if (oldExtras.isEmpty()) {
            extras = emptyMap()
        } else {
            val copy = LinkedHashMap<String, String>()
            for (entry in oldExtras.entries) {
                val extraKey: String? = (entry.value as ExtraValue).memoryCacheKey
                // Only extras that define their own memory-cache key are copied into the key.
                if (extraKey != null) copy[entry.key as String] = extraKey
            }
            extras = copy
        }
        val transformations = request.transformations

        // With no transformations and no keyed extras, the key is just the keyer's string.
        if (transformations.isEmpty() && extras.isEmpty()) return MemoryKey(mKey)

        // Build a cache key for each transformation.
        val map = LinkedHashMap(extras)
        if (transformations.isNotEmpty()) {
            for (i in 0 until transformations.size) {
                map[Strings.appendIndex(i, "coil#transformation_")] = (transformations[i] as Transformation).cacheKey
            }
            // The size entry is added only when transformations exist, which is the entry
            // readFromMemoryCache compares against the requested size.
            map["coil#transformation_size"] = options.size.toString()
        }

        return MemoryKey(mKey, map)
    }

    companion object {
        /**
         * Volatile, so a holder assigned on one thread is seen by others without further locking.
         */
        @Volatile
        @JvmField
        var instance: TaggedHolder? = null

        @JvmStatic
        fun dynamicRangesFrom(characteristics: CharacteristicsCompat): TaggedHolder {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 33) {
                // On API 33 and above the camera's profiles are wrapped in a kind-1 holder when
                // reported; otherwise, or on older devices, the shared default is returned.
                val profiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdk >= 33)
                    return TaggedHolder(DynamicRangeProfilesApi33(profiles), 1)
                }
            }
            return DynamicRangesDefault.fallback
        }

        @JvmStatic
        fun createImageResult(chain: InterceptorChain?, request: ImageRequest, key: MemoryKey, cached: CacheValue): SuccessResult {
            // Create the base drawable.
            val bitmap = cached.bitmap
            // Builds the drawable from the cached bitmap using the request context's resources.
            val drawable = BitmapDrawable(request.context.resources, bitmap)

            val origin = DataOrigin.MEMORY_CACHE
            val extras = cached.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            // A cache entry without a sampled flag is treated as not sampled, matching
            // readFromMemoryCache.
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            @Suppress("UNUSED_VARIABLE")
            val configs = Bitmaps.configs
            // The placeholder flag is true only when a chain is supplied and it reports the
            // placeholder as cached.
            val placeholderCached = chain != null && chain.placeholderCached

            // Create the result metadata.
            return SuccessResult(drawable, request, origin, key, diskCacheKey, isSampled, placeholderCached)
        }
    }
}
