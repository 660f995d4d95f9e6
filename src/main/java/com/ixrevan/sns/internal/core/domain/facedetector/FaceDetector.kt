package com.ixrevan.sns.internal.core.domain.facedetector

import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Size

/**
 * Finds the face in a camera frame: whether there is one, in the capturing box [detect] is given.
 */
interface FaceDetector {

    fun start()

    fun stop()

    /** Looks for a face in [bitmap]; [callback] gets the result, with the bitmap it was found in. */
    fun detect(bitmap: Bitmap, rect: RectF, callback: (Result) -> Unit)

    /**
     * Every result carries the bitmap that was checked, so the callback knows which frame the
     * answer is about.
     */
    sealed class Result(val bitmap: Bitmap) {
        class NoFace(bitmap: Bitmap) : Result(bitmap)

        class TooManyFaces(bitmap: Bitmap) : Result(bitmap)

        class NotInCapturingBox(bitmap: Bitmap) : Result(bitmap)

        /** One face, inside the box; [size] is the size of its track. */
        class FaceRecognized(bitmap: Bitmap, val size: Size) : Result(bitmap)
    }

    fun interface Factory {
        fun create(): FaceDetector
    }
}
