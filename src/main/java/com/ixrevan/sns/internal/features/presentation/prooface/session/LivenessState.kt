package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap

/** Where a liveness session stands, up to its end ([TerminalState]). */
sealed interface LivenessState

/**
 * The server has not started the session yet.
 */
data object LivenessInitState : LivenessState

sealed interface LivenessCameraState : LivenessState {
    /** The camera is starting, with its default exposure or the one the session asks for. */
    sealed interface Starting : LivenessCameraState {
        /**
         * The screen shows nothing while starting, with either exposure.
         */
        data object DefaultExposure : Starting

        data class CustomExposure(val exposure: Float) : Starting
    }
}

/** The user follows [step]. */
data class LivenessRunningState(val step: LivenessStep) : LivenessState

/** The frames are sent and the server checks them; [hint] is the key of the text shown meanwhile. */
data class LivenessProcessingState(val hint: String, val blurredImage: Bitmap?) : LivenessState

/** A step of the check, with the key of its hint text. */
data class LivenessStep(val hint: String, val status: Status) {
    /**
     * Set from the server's answer: green is success, red is failure, ignored stays in progress.
     */
    enum class Status { InProgress, Success, Failure }
}

/** How a liveness session ended. */
sealed interface TerminalState {
    /**
     * The server's answer, once its image was ready.
     */
    data class Completed(val response: Response) : TerminalState {
        data class Response(val result: com.ixrevan.sns.internal.features.data.model.prooface.LivenessResult)
    }
}

/**
 * The server's session failed with error.
 */
data class NetworkFailure(val error: Throwable) : TerminalState

/**
 * Starting the session timed out.
 */
data object InitFailure : TerminalState

/**
 * The server cancelled the session.
 */
data object ConnectionLost : TerminalState
