// Stand-ins for Compose's Paint over an android Paint, its canvas (lines between packed offsets)
// and a brush that can fill a paint.
package graphics

import android.graphics.BlendMode
import android.graphics.Paint
import android.graphics.Shader

class NodePaint {
    @JvmField val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField var shader: Shader? = null
    @JvmField var blendMode = 3

    fun applyStyle(style: Int) {
        paint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    fun applyAlpha(alpha: Float) {
        paint.alpha = Math.round(alpha * 255f)
    }

    fun applyShader(value: Shader?) {
        shader = value
        paint.shader = value
    }

    fun applyBlendMode(mode: Int) {
        blendMode = mode
        // Calls Paint.setBlendMode on every API level, taking the int as the ordinal of Android's
        // BlendMode. Compose's paint falls back to a PorterDuff xfermode below Android 10.
        paint.blendMode = if (mode == 3) BlendMode.SRC_OVER else BlendMode.values()[mode]
    }

    fun applyStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun strokeCap(): Int = paint.strokeCap.ordinal

    fun applyStrokeCap(cap: Int) {
        paint.strokeCap = Paint.Cap.values()[cap]
    }

    fun strokeJoin(): Int = paint.strokeJoin.ordinal

    fun applyStrokeJoin(join: Int) {
        paint.strokeJoin = Paint.Join.values()[join]
    }

    fun applyFilterQuality(quality: Int) {
        paint.isFilterBitmap = quality != 0
    }
}

fun newPaint(): NodePaint = NodePaint()

class NodeCanvas(@JvmField val canvas: android.graphics.Canvas) {
    fun drawLine(start: Long, end: Long, paint: NodePaint) {
        canvas.drawLine(
            Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt()),
            Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt()), paint.paint,
        )
    }
}

fun interface BrushFill {
    fun applyTo(alpha: Float, size: Long, paint: NodePaint)
}
