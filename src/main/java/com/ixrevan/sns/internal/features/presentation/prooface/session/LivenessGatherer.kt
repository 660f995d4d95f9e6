package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.flow.StateFlow
import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository.LivenessRepositoryResult

/**
 * Gathers the frames of a liveness session: [analyzeImage] takes the camera's frames, [invokeHandler]
 * the server's messages, and [state] tells what was found so far.
 */
internal interface LivenessGatherer {
    /**
     * The session maps AnalysisState and ImageState values; any other value leaves the session's
     * state as it was.
     */
    val state: StateFlow<Any>

    /**
     * Gets each server message before the session acts on it.
     */
    suspend fun invokeHandler(message: LivenessRepositoryResult)

    /** Returns whether the frame was taken; a taken frame is released by the gatherer. */
    fun analyzeImage(proxy: ImageProxy, rect: RectF, faceDetectionConfidence: Float): Boolean
}

/** What the gatherer sees while frames are analysed: the face detection, and the server's answer. */
internal data class AnalysisState(
    val detectionState: LivenessImageGatherer.DetectionState,
    val answerType: AnswerType
)

/** The frame kept once all segments are sent, and whether the server is ready for it. */
internal data class ImageState(val ready: Boolean, val bitmap: Bitmap?)

/**
 * The session reports it and ends as InitFailure.
 */
internal class LivenessTimeoutException(message: String, cause: Throwable? = null) : Exception(message, cause)
