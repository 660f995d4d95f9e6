/*
 * Converts a camera frame into an array of ARGB pixels and copies it into a bitmap from the
 * caller's factory. Any failure, including an unsupported format, comes back inside the Result.
 */
package com.ixrevan.sns.internal.core.common

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import androidx.camera.core.ImageProxy

object BitmapUtils {

    /**
     * Draws a camera frame (YUV_420_888 or RGBA_8888) into a bitmap made by [create].
     */
    fun toBitmap(proxy: ImageProxy, create: (Int, Int) -> Bitmap): Result<Bitmap> = runCatching {
        val width = proxy.width
        val height = proxy.height
        val planes = proxy.planes
        val pixels = IntArray(width * height)
        when (proxy.format) {
            ImageFormat.YUV_420_888 -> {
                // The chroma planes are halved in each direction, so each 2x2 block of pixels
                // shares one U and one V sample, found by halving the row and the column.
                val (y, u, v) = planes
                for (row in 0 until height) {
                    for (col in 0 until width) {
                        val luma = y.buffer.get(row * y.rowStride + col * y.pixelStride).toInt() and 0xff
                        val chroma = (row / 2) * u.rowStride + (col / 2) * u.pixelStride
                        // Both chroma values are centred on zero by subtracting 128. For luma 100,
                        // cb 0 and cr 20, red is 100 + 1.402*20 = 128, green is 100 - 0.714*20 =
                        // 85, and blue stays 100.
                        val cb = (u.buffer.get(chroma).toInt() and 0xff) - 128
                        val cr = (v.buffer.get((row / 2) * v.rowStride + (col / 2) * v.pixelStride).toInt() and 0xff) - 128
                        val r = (luma + 1.402f * cr).toInt().coerceIn(0, 255)
                        val g = (luma - 0.344f * cb - 0.714f * cr).toInt().coerceIn(0, 255)
                        val b = (luma + 1.772f * cb).toInt().coerceIn(0, 255)
                        // Alpha is always set to fully opaque; the channels are packed as ARGB
                        // because setPixels reads that layout.
                        pixels[row * width + col] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
                    }
                }
            }
            PixelFormat.RGBA_8888 -> {
                val plane = planes[0]
                for (row in 0 until height) {
                    for (col in 0 until width) {
                        val at = row * plane.rowStride + col * plane.pixelStride
                        val r = plane.buffer.get(at).toInt() and 0xff
                        val g = plane.buffer.get(at + 1).toInt() and 0xff
                        val b = plane.buffer.get(at + 2).toInt() and 0xff
                        // Bytes are read in R, G, B, A order from each pixel and repacked as ARGB
                        // below.
                        val a = plane.buffer.get(at + 3).toInt() and 0xff
                        pixels[row * width + col] = (a shl 24) or (r shl 16) or (g shl 8) or b
                    }
                }
            }
            else -> throw IllegalArgumentException("Unsupported image format ${proxy.format}")
        }
        // The bitmap is made only after the conversion succeeds, so a frame that fails takes
        // nothing from the factory.
        create(width, height).apply { setPixels(pixels, 0, width, 0, 0, width, height) }
    }
}
