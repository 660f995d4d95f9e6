// Stand-in for the Intercom SDK's animated transformation that clips each GIF frame to rounded
// corners.
package io.intercom.android.sdk.utilities.coil

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import transform.Opacity

class RoundedCornersAnimatedTransformation(private val radius: Float) {
    fun transform(canvas: Canvas): Opacity {
        val path = Path().apply {
            fillType = Path.FillType.INVERSE_EVEN_ODD
            addRoundRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), radius, radius, Path.Direction.CW)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        canvas.drawPath(path, paint)
        return Opacity.TRANSLUCENT
    }
}
