package com.ixrevan.sns.internal.features.data.model.prooface

import android.util.Size

/**
 * A segment of the liveness check as it is sent: the JPEG of a frame, the size of the face track,
 * the face status ("OK" or "NOT_ALIGNED"), and the pending data attached to it, if any.
 */
class LivenessSegmentData(
    val image: ByteArray?,
    val trackSize: Size?,
    val faceStatus: String?,
    val pending: LivenessSegmentData? = null
) {
    /** Whether there is something to send yet. */
    fun isReady(): Boolean = image != null

    /**
     * Prints the image's byte count, never its bytes, and "null" when there is no image.
     */
    override fun toString(): String = "LivenessSegmentData(${image?.size} bytes, $trackSize, $faceStatus, pending=${pending != null})"
}
