package com.ixrevan.sns.internal.features.presentation.prooface.utils

import androidx.camera.core.ImageProxy

/**
 * Runs the work on a camera frame. The work calls back once it is done with the frame, which then
 * goes back to the camera; a frame whose work fails goes back at once.
 */
internal class ImageProcessor {
    fun process(proxy: ImageProxy, block: (callback: () -> Unit) -> Unit) {
        // The guard makes the callback close the frame only once, even when both the work and the
        // failure path call it.
        var released = false
        val callback = {
            if (!released) {
                released = true
                proxy.close()
            }
        }
        try {
            block(callback)
        } catch (t: Throwable) {
            callback()
            // Rethrown after the frame went back, so the caller still sees the failure.
            throw t
        }
    }
}
