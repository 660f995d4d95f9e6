package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap
import android.util.Size
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessSegmentData
import java.io.ByteArrayOutputStream

/** Packs a segment for sending: the frame as JPEG, with the face status and the pending data. */
internal class SegmentUploader {
    /**
     * Nothing is sent here. The new segment holds the pending one, so segments chain.
     */
    fun uploadSegment(
        scaledBitmap: Bitmap,
        trackSize: Size,
        faceStatus: String,
        pendingSegmentData: LivenessSegmentData?
    ): LivenessSegmentData {
        val jpeg = ByteArrayOutputStream()
        // JPEG quality is on the scale 0 to 100.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, jpeg)
        return LivenessSegmentData(jpeg.toByteArray(), trackSize, faceStatus, pendingSegmentData)
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
