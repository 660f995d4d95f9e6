/*
 * Draws ten evenly spaced dots and colours the first of them by the stored percentage, redrawing
 * each time the percentage is set.
 */
package com.ixrevan.sns.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ixrevan.sns.R

/**
 * A row of dots that fill from the left as a task goes from 0 to 100 percent.
 */
class SNSDotsProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var progress = 0

    fun setProgress(value: Int) {
        // Out-of-range values are clamped, so 150 draws as 100 and -5 as 0.
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val step = width / DOTS.toFloat()
        val radius = minOf(step, height.toFloat()) / 3
        // Integer division rounds down: 35 percent fills 3 dots, since 350 / 100 is 3.
        val filled = progress * DOTS / 100
        for (i in 0 until DOTS) {
            paint.color = ContextCompat.getColor(context, if (i < filled) R.color.sns_step_processing else R.color.sns_listSeparator)
            canvas.drawCircle(step * i + step / 2, height / 2f, radius, paint)
        }
    }

    private companion object {
        const val DOTS = 10
    }
}
