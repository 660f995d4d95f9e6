package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.CameraStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** A liveness check: the camera's frames go to the server until it answers. */
internal interface LivenessSession {
    /**
     * Mapped by the screen to what it shows.
     */
    val state: StateFlow<LivenessState>

    /** Runs the check to its end. */
    suspend fun run(): TerminalState

    /** Returns whether the session took the frame; it releases a frame it took. */
    fun processFrame(image: ImageProxy, previewRect: RectF, rotationDegrees: Float): Boolean
}

/**
 * Makes one new session for each check.
 */
internal fun interface LivenessSessionFactory {
    fun create(
        scope: CoroutineScope,
        cameraName: String,
        cameraStatus: StateFlow<CameraStatus>,
        errorListener: LivenessErrorListener
    ): LivenessSession
}

/**
 * A fun interface, so that a lambda can be passed; it gets errors that end or break the check.
 */
fun interface LivenessErrorListener {
    fun onError(error: Throwable)
}
