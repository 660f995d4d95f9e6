/*
 * Shows a card or booklet image whose tint follows the stage of a chip reading. init picks the
 * picture, startAnimation records the stage and tints the image in its colour, and stopAnimation
 * clears both.
 */
package com.ixrevan.sns.core.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.ixrevan.sns.R

/**
 * Shows how to hold the document to the phone: a card or a booklet, in the colour of the reading's
 * stage while the animation runs.
 */
class SNSMrtdInstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    enum class Type { Card, Other }

    enum class State { INITIAL, PROGRESS, SUCCESS }

    /**
     * Null while no animation runs; other code can read the stage, but only this class sets it.
     */
    var animationState: State? = null
        private set

    fun init(type: Type) {
        // Any type other than Card shows the passport picture.
        setImageResource(if (type == Type.Card) R.drawable.sns_ic_mrtd_card else R.drawable.sns_ic_mrtd_passport)
    }

    fun startAnimation(state: State) {
        animationState = state
        val color = when (state) {
            State.INITIAL -> R.color.sns_mrtd_initial
            State.PROGRESS -> R.color.sns_step_processing
            State.SUCCESS -> R.color.sns_step_approved
        }
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
    }

    fun stopAnimation() {
        animationState = null
        // A null tint list gives the image back its own colours.
        ImageViewCompat.setImageTintList(this, null)
    }
}
