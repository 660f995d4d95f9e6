// Stand-in for Coil's MovieDrawable: draws the GIF movie's current frame, with the repeat count,
// callbacks and recorded transformation that the decoder sets.
package animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.PixelFormat
import android.graphics.Picture
import android.graphics.drawable.Drawable
import imageutil.AnimationCallbacks
import transform.Opacity

class AnimatedDrawable(
    @JvmField val movie: Movie,
    @JvmField val config: Bitmap.Config?,
    @JvmField val scale: Any?,
) : Drawable() {
    @JvmField var repeatCount = -1
    @JvmField val callbacks = ArrayList<AnimationCallbacks>()
    @JvmField var picture: Picture? = null
    @JvmField var transformed = Opacity.UNCHANGED
    @JvmField var transformedFlag = false

    /**
     * Draws the current frame unscaled at the origin and never advances it, unlike Coil's
     * MovieDrawable.
     */
    override fun draw(canvas: Canvas) {
        movie.draw(canvas, 0f, 0f)
        picture?.let { canvas.drawPicture(it) }
    }

    /**
     * Ignored here; Coil's applies alpha.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int =
        if (transformed == Opacity.OPAQUE || (transformed == Opacity.UNCHANGED && movie.isOpaque)) PixelFormat.OPAQUE
        else PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = movie.width()

    override fun getIntrinsicHeight(): Int = movie.height()
}
