package com.ixrevan.sns.internal.core.common

import android.graphics.Bitmap

/**
 * Makes the bitmaps that camera frames are drawn into, and recycles them all at once when the work
 * on the frames is over.
 */
class BitmapPool(private val config: Bitmap.Config) {
    /**
     * Each bitmap made stays here until clear(), so memory grows with every frame until then.
     */
    private val bitmaps = mutableListOf<Bitmap>()

    @Synchronized
    fun create(width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(width, height, config).also { bitmaps += it }

    @Synchronized
    fun clear() {
        // Bitmaps handed out before clear() are recycled here and must not be drawn afterwards.
        bitmaps.forEach { it.recycle() }
        bitmaps.clear()
    }
}
