/*
 * Performs one action per invocation, chosen by the kind code, on a single target whose expected
 * type depends on that code; the result type varies as well, from Unit or true to a system
 * service, a decoded image or a saved Bundle. The bitmap branch reads its source twice: a peeked
 * bounds pass, an optional EXIF read through readExif, then the full decode with sample size and
 * density scaling worked out from the request, followed by a mirror or rotate redraw. The GIF
 * branch decodes a Movie and configures an animated drawable from request parameters. Other
 * branches tear down requests, resume a frame waiter, deliver snapshot changes and save state.
 */
package textinput

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.Picture
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.k0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import animation.AnimatedDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import bitmaps.ConfigHelper
import colorspace.ColorSpaceHelper
import com.ixrevan.idensic.mobile.sdk.plugin.MethodCallHandler
import app.ui.compose.ComposeDialog
import app.ui.compose.ScopeLaunchBlock
import app.ui.compose.ScopedCoroutineOwner
import app.ui.compose.ToggleAction
import app.ui.compose.ValueHolder
import decoding.DecodeSpec
import decoding.DecodedImage
import decoding.ErrorCapture
import decoding.ExifReader
import decoding.ExifResult
import decoding.GifSource
import decoding.GifSpec
import decoding.MimeTypes
import decoding.PaintDefaults
import decoding.ResourceFetcher
import androidx.exifinterface.media.ExifInterface
import frames.CoroutineUtils
import frames.FrameTimeHolder
import geometry.PackedSize
import geometry.SizeHolder
import imageloader.ImageRequestHolder
import imagerequest.ImageValue
import images.ImageResult
import imagestate.ImageRequestState
import imagestate.RequestFactory
import imagestate.RequestResult
import imagestate.RequestState
import imageutil.AnimationCallbacks
import imageutil.SizeResolver
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import layout.LayoutConstraints
import lazyvalues.Cast
import lazyvalues.LazyValue
import lifecycles.LifecycleObserver
import lifecycles.LifecycleOwnerHolder
import math.FloatToInt
import modifiers.DecodeRequest
import modifiers.DecodeRequestV2
import okio.BufferedSource
import okio.buffer
import nodes.RequestUtils
import observers.ObserverHolder
import packages.PackageUtils
import results.DecodeResult
import runtime.RecomposerHolder
import runtime.RecomposerState
import runtime.ReadableValue
import saveable.LazyHolder
import saveable.SaveableRegistry
import sessions.CollectorStep
import dev.fluttercommunity.plus.share.Share
import T0.u_2 as SnapshotApplier
import snapshots.SnapshotObserver
import tags.ImageTag
import transform.Opacity
import utils.CloseableUtils

// Runs one of several small actions on the target, chosen by kind.
class SwitchTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {
    /**
     * Kind 9 is fixed for a toggle action; the step argument is accepted but not stored, so
     * invoking only runs the action and returns true.
     */
    constructor(action: ToggleAction, step: CollectorStep) : this(action, 9)

    /**
     * Each branch casts target to the type it needs, so a target of the wrong type fails with a
     * cast exception when invoke runs, not when the task is built.
     */
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                // Kind 0 looks up the input method service through the context of the view held in
                // the dispatcher's first slot.
                val dispatcher = target as Dispatcher
                (dispatcher.first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }

            // Passing false for fullEditor creates the connection in its limited, non-editor mode.
            1 -> BaseInputConnection(
                (this.target as InputViewHolder).view,
                false,
            )

            2 -> ImageTag(target as String)
            3 -> {
                val request: DecodeRequest = target as DecodeRequest
                // The callback is cleared first, so the request no longer holds it when cancel,
                // unregister and release run; the branch then returns true.
                request.callback = null
                RequestUtils.cancel(request)
                RequestUtils.unregister(request)
                RequestUtils.release(request)
                true
            }

            4 -> {
                val request: DecodeRequestV2 = target as DecodeRequestV2
                // Same teardown as kind 3 for the second request type, with its listener cleared
                // first.
                request.listener = null
                RequestUtils.cancel(request)
                RequestUtils.unregister(request)
                RequestUtils.release(request)
                true
            }

            // Wraps the size read from the value's current contents in a new SizeHolder.
            5 -> SizeHolder(((this.target as ReadableValue).value as SizeHolder).size)
            6 -> {
                RequestUtils.release(target as DecodeResult)
                Unit
            }

            7 -> {
                val owner = target as ScopedCoroutineOwner
                @Suppress("UNCHECKED_CAST")
                owner.scope().launch(block = ScopeLaunchBlock(owner, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            8 -> (target as LayoutConstraints).node.info.measure()
            9 -> {
                (this.target as ToggleAction).invoke()
                true
            }

            10 -> {
                (target as ComposeDialog).onDismiss.invoke()
                Unit
            }

            11 -> (target as ValueHolder).value
            12 -> (this.target as ImageRequestHolder).state.value as ImageValue
            13 -> {
                val request = target as DecodeSpec
                // Kind 13 decodes a single bitmap in two passes over one buffered source: a
                // bounds-only pass, then the full decode with options worked out from the request.
                val options = BitmapFactory.Options()
                val bufferedSource: BufferedSource = request.source.bufferedSource()
                // Any error ErrorCapture has recorded is checked after the bounds pass, after the
                // EXIF read and after the full decode, and rethrown before the next step runs.
                val errorCapture = ErrorCapture(bufferedSource)
                val sourceBuffer = errorCapture.buffer()
                options.inJustDecodeBounds = true
                // The bounds pass reads through a peek of sourceBuffer, while the full decode
                // later reads sourceBuffer itself. With inJustDecodeBounds set, only outWidth,
                // outHeight, outMimeType and outConfig are filled in.
                BitmapFactory.decodeStream(
                    sourceBuffer.peek().buffer().inputStream(),
                    null,
                    options,
                )
                val value = errorCapture.error as Exception?
                if (value != null) {
                    throw value
                } else {
                    // Cleared so the second decode produces pixels; the outMimeType read next
                    // still comes from the bounds pass.
                    options.inJustDecodeBounds = false
                    val mimeType = options.outMimeType
                    val exifResult =
                        when (request.mode.ordinal) {
                            0 -> ExifResult.EXIF_RESULT
                            1 -> {
                                if (mimeType != null && MimeTypes.supported.contains(mimeType)) {
                                    readExif(sourceBuffer)
                                } else {
                                    ExifResult.EXIF_RESULT
                                }
                            }

                            2 -> readExif(sourceBuffer)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    val exifError = errorCapture.error as Exception?
                    if (exifError != null) {
                        throw exifError
                    } else {
                        // Immutable output is requested; on API 26 and above a requested color
                        // space is applied, and premultiplication follows the request.
                        options.inMutable = false
                        if (Build.VERSION.SDK_INT >= 26) {
                            request.options.colorSpace?.let { cs ->
                                ColorSpaceHelper.setColorSpace(options, cs)
                            }
                        }
                        options.inPremultiplied = request.options.premultiplied
                        val rotation: Int
                        val flip: Boolean
                        rotation = exifResult.rotation
                        flip = exifResult.flip
                        // Example: a JPEG with rotation 90 and a HARDWARE config is switched to
                        // ARGB_8888 here, because the mirror or rotate step below redraws the
                        // bitmap onto a new one through a Canvas; with allowRgb565 it then drops
                        // further to RGB_565.
                        var config = request.options.config
                        if ((flip || rotation > 0)
                            && (config == null
                                    || ConfigHelper.isHardware(config))
                        ) {
                            config = Bitmap.Config.ARGB_8888
                        }
                        val isAllowRgb565 = request.options.allowRgb565
                        // RGB_565 is chosen only for JPEG sources and only in place of ARGB_8888.
                        if (isAllowRgb565
                            && config == Bitmap.Config.ARGB_8888
                            && options.outMimeType == "image/jpeg"
                        ) {
                            config = Bitmap.Config.RGB_565
                        }
                        // On API 26 and above, a source that the bounds pass reported as RGBA_F16
                        // keeps that config unless hardware was requested.
                        options.inPreferredConfig =
                            if (Build.VERSION.SDK_INT >= 26 &&
                                options.outConfig == Bitmap.Config.RGBA_F16 &&
                                config != Bitmap.Config.HARDWARE
                            ) {
                                Bitmap.Config.RGBA_F16
                            } else {
                                config
                            }

                        val sourceKind = request.source.decoderKind()
                        val fetcher = sourceKind as? ResourceFetcher
                        val context = request.options.context
                        val size = request.options.size
                        // A resource source requested at original size is decoded unsampled and
                        // scaled from the resource's density to the display density.
                        if (fetcher != null && size.isOriginal) {
                            options.inSampleSize = 1
                            options.inScaled = true
                            options.inDensity = fetcher.density
                            options.inTargetDensity = context.resources.displayMetrics.densityDpi
                        } else {
                            // Without positive bounds from the first pass, neither sampling nor
                            // scaling is applied.
                            val w = options.outWidth
                            if (w > 0) {
                                val h = options.outHeight
                                if (h > 0) {
                                    var srcWidth = w
                                    var srcHeight = h
                                    // For 90 and 270 degree rotation the source sides are swapped,
                                    // so they are compared with the target as they will appear
                                    // after rotating.
                                    if (rotation == 90 || rotation == 270) {
                                        srcHeight = w
                                        srcWidth = h
                                    }
                                    val dstWidthTarget =
                                        if (size.isOriginal) {
                                            srcWidth
                                        } else {
                                            SizeResolver.toPx(size.width, request.options.scale)
                                        }
                                    val dstHeightTarget =
                                        if (size.isOriginal) {
                                            srcHeight
                                        } else {
                                            SizeResolver.toPx(size.height, request.options.scale)
                                        }

                                    // Each ratio is rounded down to a power of two. Example:
                                    // source 4000x3000 and target 1000x1000 give highestOneBit(4)
                                    // = 4 and highestOneBit(3) = 2; scale ordinal 0 takes the
                                    // smaller, 2, and ordinal 1 the larger, 4. A source smaller
                                    // than the target gives a ratio of 0, which is raised to 1
                                    // below.
                                    val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidthTarget)
                                    val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeightTarget)
                                    var sampleSize =
                                        when (request.options.scale.ordinal) {
                                            0 -> Math.min(widthSampleSize, heightSampleSize)
                                            1 -> Math.max(widthSampleSize, heightSampleSize)
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    if (sampleSize < 1) {
                                        sampleSize = 1
                                    }
                                    options.inSampleSize = sampleSize

                                    // Continuing the example with sample size 2, the sampled
                                    // source is 2000x1500, so dstWidth = 1000/2000 = 0.5 and
                                    // dstHeight = 1000/1500 ≈ 0.667; ordinal 0 keeps the larger
                                    // factor, 0.667, and ordinal 1 would keep the smaller.
                                    val widthPostSampleSize = srcWidth / sampleSize.toDouble()
                                    val dstWidth = dstWidthTarget / widthPostSampleSize
                                    val heightPostSampleSize = srcHeight / sampleSize.toDouble()
                                    val dstHeight = dstHeightTarget / heightPostSampleSize

                                    var scalingFactor =
                                        when (request.options.scale.ordinal) {
                                            0 -> {
                                                Math.max(dstWidth, dstHeight)
                                            }

                                            1 -> {
                                                Math.min(dstWidth, dstHeight)
                                            }

                                            else -> {
                                                throw NoWhenBranchMatchedException()
                                            }
                                        }
                                    // With allowInexact, an upscale factor is capped at 1.0 so the
                                    // image is never enlarged; downscaling is left unchanged.
                                    if (request.options.allowInexact && scalingFactor > 1.0) {
                                        scalingFactor = 1.0
                                    }
                                    val scale = scalingFactor
                                    val isScaled = scale != 1.0
                                    options.inScaled = isScaled
                                    // BitmapFactory scales by inTargetDensity / inDensity, so one
                                    // side is Integer.MAX_VALUE and the other is MAX_VALUE divided
                                    // or multiplied by the factor, keeping the ratio precise. For
                                    // factor 0.667 the target is round(MAX_VALUE * 0.667), and the
                                    // 2000x1500 sampled decode comes out about 1333x1000.
                                    if (isScaled) {
                                        if (scale > 1.0) {
                                            options.inDensity = FloatToInt.round(Integer.MAX_VALUE / scale)
                                            options.inTargetDensity = Integer.MAX_VALUE
                                        } else {
                                            options.inDensity = Integer.MAX_VALUE
                                            options.inTargetDensity = FloatToInt.round(Integer.MAX_VALUE * scale)
                                        }
                                    }
                                } else {
                                    options.inSampleSize = 1
                                    options.inScaled = false
                                }
                            } else {
                                options.inSampleSize = 1
                                options.inScaled = false
                            }
                        }

                        val source =
                            try {
                                // On a decode failure the buffer is closed with the throwable
                                // passed along, and the throwable is rethrown; on success the
                                // buffer is closed just after this block.
                                BitmapFactory.decodeStream(
                                    sourceBuffer.inputStream(),
                                    null,
                                    options,
                                )
                            } catch (throwable: Throwable) {
                                try {
                                    throw throwable
                                } finally {
                                    CloseableUtils.closeFinally(sourceBuffer, throwable)
                                }
                            }
                        sourceBuffer.close()
                        val e = errorCapture.error as Exception?
                        if (e != null) {
                            throw e
                        } else if (source != null) {
                            // Tagging the bitmap with the display density keeps its decoded pixel
                            // size from being density-scaled again when it is drawn.
                            source.setDensity(context.resources.displayMetrics.densityDpi)
                            var result: Bitmap = source
                            if (flip || rotation > 0) {
                                // Mirroring and rotation both pivot on the bitmap centre,
                                // mirroring first. Example: a 100x50 bitmap rotated 90 degrees
                                // about (50, 25) maps to bounds with left 25 and top -25, so it is
                                // translated by (-25, 25) to start at the origin of a new 50x100
                                // bitmap.
                                val matrix = Matrix()
                                val px = source.width.toFloat() / 2.0f
                                val py = source.height.toFloat() / 2.0f
                                if (flip) {
                                    matrix.postScale(-1.0f, 1.0f, px, py)
                                }
                                if (rotation > 0) {
                                    matrix.postRotate(rotation.toFloat(), px, py)
                                }

                                val rectF =
                                    RectF(
                                        0.0f,
                                        0.0f,
                                        source.width.toFloat(),
                                        source.height.toFloat(),
                                    )
                                matrix.mapRect(rectF)
                                val rectOffsetX = rectF.left
                                val rectOffsetY = rectF.top
                                if (rectOffsetX != 0.0f || rectOffsetY != 0.0f) {
                                    matrix.postTranslate(-rectOffsetX, -rectOffsetY)
                                }

                                // The sides swap for 90 and 270 degrees; a null source config
                                // falls back to ARGB_8888.
                                val bitmap: Bitmap =
                                    if (rotation == 90 || rotation == 270) {
                                        Bitmap.createBitmap(
                                            source.height,
                                            source.width,
                                            source.config ?: Bitmap.Config.ARGB_8888,
                                        )
                                    } else {
                                        Bitmap.createBitmap(
                                            source.width,
                                            source.height,
                                            source.config ?: Bitmap.Config.ARGB_8888,
                                        )
                                    }

                                Canvas(bitmap).drawBitmap(source, matrix, PaintDefaults.paint)
                                // The unrotated source is recycled once drawn, so only the redrawn
                                // bitmap is returned.
                                source.recycle()
                                result = bitmap
                            }

                            // The flag is true whenever inSampleSize exceeds 1 or inScaled was
                            // set, and the resource density path always sets inScaled.
                            DecodedImage(
                                BitmapDrawable(
                                    context.resources,
                                    result,
                                ),
                                options.inSampleSize > 1 || options.inScaled,
                            )
                        } else {
                            throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                        }
                    }
                }
            }

            14 -> {
                // Kind 14 decodes an animated GIF into a Movie and wraps it in an AnimatedDrawable
                // configured from the request parameters.
                val gifDrawable: AnimatedDrawable
                val spec: GifSpec = target as GifSpec
                val source: BufferedSource = spec.source.bufferedSource()
                val sourceBuffer = GifSource(source).buffer()
                val gifMovie: Movie?

                gifMovie = try {
                    // As in the bitmap branch, the buffer is closed on both the failure path and
                    // the success path.
                    Movie.decodeStream(sourceBuffer.inputStream())
                } catch (throwable: Throwable) {
                    try {
                        throw throwable
                    } finally {
                        CloseableUtils.closeFinally(sourceBuffer, throwable)
                    }
                }

                sourceBuffer.close()
                // A null Movie, or one with a side that is not positive, is treated as a failed
                // decode.
                val movie = gifMovie?.takeIf { it.width() > 0 && it.height() > 0 }
                    ?: throw IllegalStateException("Failed to decode GIF.")

                val isOpaque = movie.isOpaque
                val options = spec.options
                // An opaque movie with allowRgb565 renders as RGB_565, and a hardware config on
                // API 26 and above becomes ARGB_8888; in every other case the requested config is
                // used.
                val renderingConfig =
                    when {
                        isOpaque && options.allowRgb565 -> Bitmap.Config.RGB_565
                        Build.VERSION.SDK_INT >= 26 && options.config == Bitmap.Config.HARDWARE -> Bitmap.Config.ARGB_8888
                        else -> options.config
                    }

                gifDrawable = AnimatedDrawable(movie, renderingConfig, options.scale)
                val repeatCount: Int =
                    options.parameters.value("coil#repeat_count") as Int? ?: -1
                if (repeatCount < -1) {
                    throw IllegalArgumentException("Invalid repeatCount: $repeatCount")
                }

                gifDrawable.repeatCount = repeatCount
                val onAnimationStart =
                    options.parameters.value("coil#animation_start_callback") as (() -> Unit)?
                val onAnimationEnd =
                    options.parameters.value("coil#animation_end_callback") as (() -> Unit)?
                if (onAnimationStart != null || onAnimationEnd != null) {
                    gifDrawable.callbacks.add(
                        AnimationCallbacks(onAnimationStart, onAnimationEnd),
                    )
                }

                val transformation = options.parameters.value("coil#animated_transformation")
                    as RoundedCornersAnimatedTransformation?
                val movieDrawable: Movie = gifDrawable.movie
                // With no transformation, or a movie without positive size, any earlier picture
                // and transformed state is reset; otherwise the transformation draws into a
                // Picture recorded at the movie's size, and the opacity it returns is stored.
                if (transformation == null ||
                    movieDrawable.width() <= 0 ||
                    movieDrawable.height() <= 0
                ) {
                    gifDrawable.picture = null
                    gifDrawable.transformed = Opacity.UNCHANGED
                    gifDrawable.transformedFlag = false
                } else {
                    val picture = Picture()
                    gifDrawable.transformed =
                        transformation.transform(
                            picture.beginRecording(
                                movieDrawable.width(),
                                movieDrawable.height(),
                            ),
                        )
                    picture.endRecording()
                    gifDrawable.picture = picture
                    gifDrawable.transformedFlag = true
                }

                // Invalidated after configuration so the drawable redraws with the new settings;
                // for GIFs the second DecodedImage argument is always false.
                gifDrawable.invalidateSelf()
                DecodedImage(
                    gifDrawable,
                    false,
                )
            }

            15 -> {
                // Kind 15 takes the pending frame continuation and checks the state while holding
                // stateLock, then resumes that continuation after releasing the lock.
                val takeContinuationsOfBroadcastFrame: Continuation<Unit>?
                val holder = target as RecomposerHolder
                synchronized(holder.stateLock) {
                    takeContinuationsOfBroadcastFrame = holder.takeFrameContinuation()
                    // A state at or before ShuttingDown in enum order throws a
                    // CancellationException with closeCause attached as its cause.
                    if ((holder.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                        val t = holder.closeCause
                        val e =
                            CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        e.initCause(t)
                        throw e
                    }
                }
                if (takeContinuationsOfBroadcastFrame != null) {
                    takeContinuationsOfBroadcastFrame.resumeWith(Result.success(Unit))
                }
                Unit
            }

            16 -> {
                val it = target as ObserverHolder
                val x =
                    if ((it.size.value as PackedSize).packed == 9205357640488583168L)
                        null
                    else if (PackedSize.isInvalid((it.size.value as PackedSize).packed)) {
                        null
                    } else {
                        ((it.size.value as PackedSize).packed).let { packed ->
                            it.observer.observe(packed)
                        }
                    }
                x
            }

            17 -> {
                val ownerHolder = target as LifecycleOwnerHolder
                ownerHolder.lifecycle.addObserver(LifecycleObserver(ownerHolder, 0))
                Unit
            }

            18 -> {
                val it = target as LazyHolder
                // The holder must already hold a value; an empty holder fails with
                // IllegalArgumentException before the saver is called.
                val value = it.value ?: throw IllegalArgumentException("Value should be initialized")
                it.saver.save(it, value)
            }

            19 -> {
                val bundle = CloseableUtils.bundleOf()
                val saveable = target as SaveableRegistry
                val result = bundle

                // The registry writes into a fresh Bundle, and an empty Bundle is returned as
                // null.
                saveable.registry.save(result)
                if (!result.isEmpty) {
                    result
                } else {
                    null
                }
            }

            20 -> {
                val applier = target as SnapshotApplier
                // Kind 20 delivers each observer's recorded changes to its callback, clears them,
                // and repeats while the applier reports pending changes. isApplying guards against
                // re-entry: if it is already set, that pass skips delivery and only the pending
                // check runs again.
                do {
                    synchronized(applier.lock) {
                        if (!applier.isApplying) {
                            applier.isApplying = true

                            try {
                                val observerList = applier.observers
                                val content = observerList.content
                                val count = observerList.size
                                for (index in 0 until count) {
                                    val observer = content[index] as SnapshotObserver

                                    val values = observer.changed.values
                                    val metadata = observer.changed.metadata
                                    // Only the words before the last one are scanned, so lastGroup
                                    // is size minus 2, and a metadata array of a single word scans
                                    // nothing.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        // Each metadata word holds 8 slot bytes; a byte below 0x80 marks a used slot.
                                        for (group in 0..lastGroup) {
                                            var word = metadata[group]
                                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // slotCount is 8 for every group before lastGroup
                                                // and 7 for lastGroup: for group < lastGroup the
                                                // difference is negative, its inverse is
                                                // non-negative and ushr 31 gives 0; for group ==
                                                // lastGroup, inv(0) = -1 and ushr 31 gives 1.
                                                val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                                                for (slot in 0 until slotCount) {
                                                    if ((word and 255L) < 128L) {
                                                        // Slot indices run eight per group, so group 2, slot
                                                        // 3 reads values[19]; the word shifts right one byte
                                                        // for each slot.
                                                        val element = values[(group shl 3) + slot]
                                                        observer.callback.invoke(element)
                                                    }
                                                    word = word shr 8
                                                }
                                                // A short count occurs only on lastGroup, so the
                                                // scan ends there.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                        }
                                    }
                                    // Changes are cleared after the scan even when the mask test
                                    // skipped every group.
                                    observer.changed.clear()
                                }
                            } finally {
                                // The finally block resets isApplying even if a callback throws,
                                // so a later call can deliver again.
                                applier.isApplying = false
                            }
                        }
                    }
                } while (applier.hasPendingChanges())

                Unit
            }

            21 -> {
                val activity = target as Activity
                // Kind 21 restarts the app's own launcher activity: the package restriction is
                // removed from the launch intent, and FLAG_ACTIVITY_CLEAR_TOP replaces any flags
                // it had.
                val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                launchIntent?.setPackage(null)
                launchIntent?.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(launchIntent)
                Unit
            }

            22 -> {
                val settings = target as Share
                // The activity is used when present and the context otherwise; the authority is
                // built from that package name and the provider suffix.
                val packageName = ((settings.activity as Activity?) ?: (settings.context as Context)).packageName
                PackageUtils.buildAuthority(packageName, ".flutter.share_provider")
            }

            23 -> {
                val factory = k0_2()
                // Gets the view model stored under that key string in the owner's store, creating
                // it through the k0_2 factory when none exists yet.
                ViewModelProvider(target as ViewModelStoreOwner, factory)
                    .get("androidx.lifecycle.internal.SavedStateHandlesVM", n0_2::class.java)
            }

            24 -> CoroutineUtils.fromContext((target as CoroutineScope).coroutineContext)
            25 -> {
                val timeHolder = target as FrameTimeHolder
                val clock = timeHolder.clock
                // Without a clock the frame time is 0; otherwise the clock's current time value is
                // read as a Long.
                val frameTime =
                    if (clock != null) (clock.time.value as Number).toLong() else 0L

                timeHolder.frameTime = frameTime
                Unit
            }

            26 -> MethodCallHandler.a(target as MethodCallHandler)

            27 -> {
                val defaultFactory = RequestFactory.key
                val state = target as ImageRequestState
                // The state's result and state fields are set together, and a null resolve result
                // leaves both null.
                val result = RequestUtils.resolve(state, defaultFactory) as RequestResult?
                state.result = result

                state.state = result?.let { RequestState(it.context, it.image, it.size, it.style) }
                Unit
            }

            // Kind 28 returns the target unchanged; any unlisted kind treats the target as a
            // LazyValue and returns its unwrapped current value as an ImageResult.
            28 -> target
            else -> Cast.unwrap((target as LazyValue).current()) as ImageResult
        }
    }
}

/**
 * Reads the EXIF orientation through a peek of the buffer, so the full decode afterwards still
 * starts at the first byte. Orientation values 2, 4, 5 and 7 are the mirrored EXIF orientations
 * and set flip; rotation comes from getRotationDegrees, and a missing tag counts as normal
 * orientation.
 */
private fun readExif(sourceBuffer: BufferedSource): ExifResult {
    val bufferedSource = sourceBuffer.peek()
    val source = bufferedSource.buffer().inputStream()
    val exifInterface = ExifInterface(ExifReader(source))
    val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    return ExifResult(
        orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5,
        exifInterface.getRotationDegrees(),
    )
}
