/*
 * Gathers camera frames for a liveness check. Each frame becomes a pooled bitmap and goes to the
 * face detector; the result is mapped to a detection state, and recognized faces are handed to the
 * segment sender. A coroutine started at construction waits for the camera preview and then runs
 * the detector until segment progress reaches 1. It then freezes a snapshot of the last
 * full-progress bitmap and waits for all segments to be sent and for an ImageReady repository
 * message. Repository messages arrive through invokeHandler and update either the answer type or
 * the image-ready signal.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.common.BitmapPool
import com.ixrevan.sns.internal.core.common.BitmapUtils
import com.ixrevan.sns.internal.core.common.collectIn
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository.LivenessRepositoryResult
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSegmentSender.SegmentSendResult
import com.ixrevan.sns.internal.features.presentation.prooface.utils.BitmapCopier
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ErrorReporter
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ImageProcessor
import com.ixrevan.sns.internal.features.presentation.prooface.utils.LIVENESS_TAG
import com.ixrevan.sns.internal.features.presentation.prooface.utils.logLiveness
import com.ixrevan.sns.core.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

internal class LivenessImageGatherer(
    private val scope: CoroutineScope,
    private val imageProcessor: ImageProcessor,
    private val faceDetector: FaceDetector,
    private val segmentSender: LivenessSegmentSender,
    private val bitmapConverter: BitmapCopier,
    private val errorReporter: ErrorReporter,
    private val cameraStatus: Flow<SNSLiveness3dFaceViewModel.CameraStatus>
) : LivenessGatherer {

    companion object {
        /**
         * Limit on how long to wait for a ready camera preview; going past it raises
         * LivenessTimeoutException.
         */
        private val livenessTimeout = 20.seconds
    }

    private val detectionStateFlow = MutableStateFlow<DetectionState>(DetectionState.NoFace)
    /**
     * Has no replay or buffer, so a message emitted while nothing is collecting is dropped rather
     * than queued.
     */
    private val livenessEvents = MutableSharedFlow<LivenessRepositoryResult>()
    /**
     * Set on the detector callback whenever progress reaches exactly 1, and read once when the
     * snapshot is built.
     */
    private var lastBitmap: Bitmap? = null
    private val bitmapPool = BitmapPool(Bitmap.Config.ARGB_8888)
    /**
     * Starts at progress 0; awaitSegmentReady resumes on the first value equal to 1f.
     */
    private val segmentReadyState = MutableStateFlow(SegmentSendResult.Progress(0f))
    private val answerTypeState = MutableStateFlow<AnswerType>(AnswerType.Ignored)
    private val snapshotState = MutableStateFlow<ImageState?>(null)
    /**
     * Starts null and only ever receives Unit; because StateFlow drops equal values, only the
     * first ImageReady message changes it.
     */
    private val imageReadyState = MutableStateFlow<Unit?>(null)

    /**
     * A non-null snapshot takes priority over live detection. Its ready flag follows
     * segmentSender.pendingStatus from then on.
     */
    private val stateFlow = combine(
        detectionStateFlow,
        answerTypeState,
        snapshotState,
        segmentSender.pendingStatus
    ) { detectionState, answerType, snapshot, segmentResult ->
        snapshot?.copy(ready = segmentResult)
            ?: AnalysisState(detectionState, answerType)
    }.stateIn(scope, SharingStarted.Eagerly, AnalysisState(DetectionState.NoFace, AnswerType.Ignored))

    /**
     * Typed as Any because the value is either an AnalysisState or an ImageState, depending on
     * whether a snapshot exists.
     */
    override val state: StateFlow<Any> get() = stateFlow

    init {
        // Gathering lives as long as the scope; cancelling the scope cancels the waits, and the
        // finally block stops the detector.
        scope.launch { runImageGathering() }
    }

    override suspend fun invokeHandler(message: LivenessRepositoryResult) {
        livenessEvents.emit(message)
    }

    /**
     * Always returns true. The processor's callback is called only from the detector's result
     * lambda, so the processor learns a frame is finished only after detection. A failed
     * conversion throws IllegalStateException that wraps the cause.
     */
    override fun analyzeImage(proxy: ImageProxy, rect: RectF, faceDetectionConfidence: Float): Boolean {
        imageProcessor.process(proxy) { callback ->
            val result = BitmapUtils.toBitmap(proxy, bitmapPool::create)
            val bitmap = result.getOrElse { throw IllegalStateException("Failed to convert imageProxy to bitmap", it) }
            faceDetector.detect(bitmap, rect) { detection ->
                onDetectionResult(detection)
                callback()
            }
        }
        return true
    }

    private fun handleLivenessRepositoryMessageInternal(message: LivenessRepositoryResult) {
        // Every message stops pending sending first, including message types that are otherwise
        // ignored.
        segmentSender.stopPending()
        when (message) {
            is LivenessRepositoryResult.Answered -> {
                val model = message.model()
                // Returns without a state change if the model or its answer type is null, or if
                // parse yields null.
                val answerType = model?.answerType()?.let(AnswerType::parse) ?: return
                scope.launch {
                    answerTypeState.emit(answerType)
                }
            }

            is LivenessRepositoryResult.ImageReady -> {
                scope.launch {
                    imageReadyState.emit(Unit)
                }
            }

            else -> {
                // Ignored
            }
        }
    }

    private suspend fun runImageGathering() {
        logLiveness("ImageGathering phase: started")

        // Registered before any of the waits below.
        livenessEvents.collectIn(scope, ::handleLivenessRepositoryMessageInternal)

        awaitPreviewReady()

        faceDetector.start()
        try {
            awaitSegmentReady()
            // From here on, stateFlow ignores detection and answer changes; only the snapshot's
            // ready flag follows pendingStatus.
            snapshotState.value = ImageState(ready = false, bitmap = lastBitmap)

            segmentSender.awaitAllSent()
            awaitImageReady()
        } finally {
            // Stopped also when the gathering is cancelled or fails while waiting.
            faceDetector.stop()
        }

        // Reached only on normal completion; a cancellation or failure skips clearing the pool.
        bitmapPool.clear()

        logLiveness("ImageGathering phase: finished")
    }

    private suspend fun awaitPreviewReady() {
        // The timeout sits after the filters, so it fires when no Enabled status with previewReady
        // arrives within 20 seconds. Statuses that do not match do not restart the timer.
        cameraStatus
            .filterIsInstance<SNSLiveness3dFaceViewModel.CameraStatus.Enabled>()
            .filter { it.previewReady }
            .timeout(livenessTimeout)
            .catch { exception ->
                when (exception) {
                    is TimeoutCancellationException -> {
                        Logger.error(LIVENESS_TAG, "ImageGathering phase: Camera preview init timeout.", exception)
                        throw LivenessTimeoutException("Camera preview init timeout.", cause = exception)
                    }

                    else -> throw exception
                }
            }
            .first()
    }

    private suspend fun awaitSegmentReady() {
        segmentReadyState.first {
            // Uses exact float equality, so a progress of 0.999 keeps waiting.
            it.progress == 1f
        }
    }

    private suspend fun awaitImageReady() {
        // Skips the current value and waits for the next one
        imageReadyState.drop(1).first()
    }

    sealed interface DetectionState {
        data object NoFace : DetectionState
        data object TooManyFaces : DetectionState
        data object NotInCapturingBox : DetectionState
        data object FaceRecognized : DetectionState
    }

    private fun FaceDetector.Result.toDetectionState(): DetectionState {
        return when (this) {
            is FaceDetector.Result.NoFace -> DetectionState.NoFace
            is FaceDetector.Result.TooManyFaces -> DetectionState.TooManyFaces
            is FaceDetector.Result.NotInCapturingBox -> DetectionState.NotInCapturingBox
            is FaceDetector.Result.FaceRecognized -> DetectionState.FaceRecognized
        }
    }

    private fun onDetectionResult(result: FaceDetector.Result) {
        try {
            // The state is set before dispatch, so the UI reflects every frame. Any throwable from
            // the mapping or the sending is reported and swallowed, so analyzeImage still calls
            // the frame callback.
            detectionStateFlow.value = result.toDetectionState()
            when (result) {
                is FaceDetector.Result.FaceRecognized -> {
                    sendSegmentResult(result)
                }

                else -> {
                    offerBitmap(result.bitmap)
                }
            }
        } catch (t: Throwable) {
            errorReporter.report(t)
        }
    }

    private fun offerBitmap(bitmap: Bitmap) {
        // Bitmaps from frames without a recognized face go to enqueueDebugSegment. When it returns
        // false, the bitmap is recycled here.
        if (!segmentSender.enqueueDebugSegment(bitmap)) {
            bitmap.recycle()
        }
    }

    private fun sendSegmentResult(result: FaceDetector.Result.FaceRecognized) {
        val processResult = segmentSender.onFaceSegment(result)
        logLiveness("ImageGathering phase: sendSegmentResult: $processResult")
        when (processResult) {
            is SegmentSendResult.Progress -> {
                // Only a full-progress frame updates lastBitmap; for example, progress 0.5 leaves
                // the previous value in place.
                if (processResult.progress == 1f) {
                    lastBitmap = bitmapConverter.convert(result.bitmap)
                }
                // Emitted in a new coroutine rather than awaited on the detector callback; equal
                // Progress values are conflated by the StateFlow.
                scope.launch {
                    segmentReadyState.emit(processResult)
                }
            }

            // These results change no state here.
            SegmentSendResult.Completed,
            SegmentSendResult.FaceNotRecognized -> Unit
            SegmentSendResult.ProcessingDelayed -> Unit
        }
    }

}
