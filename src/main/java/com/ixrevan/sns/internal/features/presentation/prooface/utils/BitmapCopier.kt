package com.ixrevan.sns.internal.features.presentation.prooface.utils

import android.graphics.Bitmap

/** Copies a frame's bitmap out of the pool, so that it outlives the pool's reuse and clearing. */
internal class BitmapCopier {
    /**
     * Keeps the bitmap's config, or ARGB_8888 when it has none; the copy is immutable.
     */
    fun convert(bitmap: Bitmap): Bitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
}
