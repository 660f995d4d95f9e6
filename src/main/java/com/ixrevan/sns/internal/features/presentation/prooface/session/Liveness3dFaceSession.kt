/*
 * Runs one liveness check against the server and publishes its progress as a LivenessState flow.
 * run collects the repository's messages and waits for the store's first outcome. If the session
 * started, run builds a segment sender and an image gatherer for the required number of fragments.
 * Once the camera reports a ready preview, the gatherer's states become running or processing
 * states, and processFrame feeds frames only while running. onMessage completes end on ImageReady,
 * failure or cancel, and run returns that value.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.common.TimeProvider
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessResult
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessSegmentData
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository.LivenessRepositoryResult
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.CameraStatus
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessImageGatherer.DetectionState
import com.ixrevan.sns.internal.features.presentation.prooface.utils.BitmapCopier
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ErrorReporter
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ImageProcessor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A liveness check on the server. Once the server has started the session, the camera's frames go
 * to the image gatherer, which sends the face segments the server asked for; the check ends with
 * the server's answer once its image is ready, or with the server's failure or cancel.
 */
internal class Liveness3dFaceSession(
    private val repository: Liveness3dFaceRepository,
    private val faceDetector: FaceDetector,
    private val cameraStatus: StateFlow<CameraStatus>,
    private val errorListener: LivenessErrorListener
) : LivenessSession {
    private val mutableState = MutableStateFlow<LivenessState>(LivenessInitState)
    override val state: StateFlow<LivenessState> = mutableState

    private val store = SessionStateStore()
    /**
     * Only the first complete call takes effect, so the first terminal message decides run's
     * result.
     */
    private val end = CompletableDeferred<TerminalState>()
    /**
     * This holds the latest Answered model; ImageReady reads it to build the result.
     */
    private var answer: LivenessRepositoryResult.Answered.Model? = null

    /**
     * It is volatile because processFrame reads it from the frame caller's thread, while gather
     * sets it inside run.
     */
    @Volatile
    private var gatherer: LivenessGatherer? = null

    override suspend fun run(): TerminalState = try {
        coroutineScope {
            launch { repository.connect().collect { onMessage(it) } }
            (store.awaitFirst() as? SessionOutcome.Started)?.let { gather(this, it.result.params.requiredFragments) }
            // Cancelling the children stops the message collector and the gatherer's jobs, so
            // coroutineScope can return once end is done.
            end.await().also { coroutineContext.cancelChildren() }
        }
    } catch (e: LivenessTimeoutException) {
        errorListener.onError(e)
        InitFailure
    }

    /**
     * The state check runs first. A running state is only published after gather has set gatherer,
     * so the non-null assertion holds whenever it is reached.
     */
    override fun processFrame(image: ImageProxy, previewRect: RectF, rotationDegrees: Float): Boolean =
        state.value is LivenessRunningState && gatherer!!.analyzeImage(image, previewRect, FACE_DETECTION_CONFIDENCE)

    private fun gather(scope: CoroutineScope, segments: Int) {
        mutableState.value = LivenessCameraState.Starting.DefaultExposure
        // The sender starts from empty segment data and expects the given number of segments.
        val sender = LivenessSegmentSender(scope, TimeProvider(), repository, SegmentUploader(), LivenessSegmentData(null, null, null), segments)
        val imageGatherer = LivenessImageGatherer(scope, ImageProcessor(), faceDetector, sender, BitmapCopier(), ErrorReporter(), cameraStatus)
        gatherer = imageGatherer
        scope.launch {
            // Gatherer states are ignored until the camera is enabled with its preview ready, so
            // the state stays Starting until then.
            cameraStatus.first { it is CameraStatus.Enabled && it.previewReady }
            imageGatherer.state.collect { mutableState.value = livenessState(it) }
        }
    }

    /** The server's answers go to the gatherer and make the result; the rest is the session's outcome, kept in the store. */
    private suspend fun onMessage(message: LivenessRepositoryResult) {
        // Every message reaches the gatherer first, including the ones that end the session.
        gatherer?.invokeHandler(message)
        when (message) {
            is LivenessRepositoryResult.Answered -> answer = message.model()
            LivenessRepositoryResult.ImageReady -> {
                // If no Answered message came before ImageReady, the result is non-final with a
                // null answer type.
                val result = LivenessResult(answer?.isFinal() == true, answer?.answerType())
                end.complete(TerminalState.Completed(TerminalState.Completed.Response(result)))
            }
            else -> {
                // The store's current value decides after publishing; a Started outcome leaves the
                // session running.
                store.publish(message)
                when (val outcome = store.state.value) {
                    is SessionOutcome.Failed -> end.complete(NetworkFailure(outcome.error))
                    SessionCancelled -> end.complete(ConnectionLost)
                }
            }
        }
    }

    /** The face that the gatherer sees is the step; once all segments are taken, the server checks them. */
    private fun livenessState(gathered: Any): LivenessState = when (gathered) {
        is AnalysisState -> LivenessRunningState(LivenessStep(hint(gathered.detectionState), status(gathered.answerType)))
        is ImageState -> LivenessProcessingState(PROCESSING_HINT, gathered.bitmap)
        else -> state.value
    }

    /**
     * These are dictionary keys; the state mapper resolves them to texts.
     */
    private fun hint(detection: DetectionState): String = when (detection) {
        DetectionState.NoFace -> "sns_facescan_hint_noFace"
        DetectionState.TooManyFaces -> "sns_facescan_hint_tooManyFaces"
        DetectionState.NotInCapturingBox -> "sns_facescan_hint_faceOutOfFrame"
        DetectionState.FaceRecognized -> "sns_facescan_hint_lookStraight"
    }

    private fun status(answer: AnswerType): LivenessStep.Status = when (answer) {
        AnswerType.Green -> LivenessStep.Status.Success
        AnswerType.Red -> LivenessStep.Status.Failure
        AnswerType.Ignored -> LivenessStep.Status.InProgress
    }

    private companion object {
        const val PROCESSING_HINT = "sns_facescan_hint_processing"
        /**
         * This confidence is passed with every frame that processFrame hands to the gatherer.
         */
        const val FACE_DETECTION_CONFIDENCE = 0.5f
    }
}

/** Makes the liveness screen's sessions: each talks to [repository] and finds faces with a new detector. */
internal class Liveness3dFaceSessionFactory(
    private val repository: Liveness3dFaceRepository,
    private val faceDetectorFactory: FaceDetector.Factory
) : LivenessSessionFactory {
    /**
     * scope and cameraName aren't read, and each session gets a new detector from the factory.
     */
    override fun create(
        scope: CoroutineScope,
        cameraName: String,
        cameraStatus: StateFlow<CameraStatus>,
        errorListener: LivenessErrorListener
    ): LivenessSession = Liveness3dFaceSession(repository, faceDetectorFactory.create(), cameraStatus, errorListener)
}
