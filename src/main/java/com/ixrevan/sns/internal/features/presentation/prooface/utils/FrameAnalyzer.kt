package com.ixrevan.sns.internal.features.presentation.prooface.utils

import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessErrorListener

/**
 * Hands camera frames to the liveness check. The check gets a release function for the frame; a
 * frame whose check fails is released and the error goes to [errorListener].
 */
internal class FrameAnalyzer(
    faceDetectorFactory: FaceDetector.Factory,
    private val errorListener: LivenessErrorListener
) {
    /**
     * A failure of block closes the frame here and goes to the listener; it is not rethrown.
     */
    fun analyze(image: ImageProxy, block: (release: () -> Unit) -> Unit) {
        try {
            block { image.close() }
        } catch (e: Exception) {
            image.close()
            errorListener.onError(e)
        }
    }
}
