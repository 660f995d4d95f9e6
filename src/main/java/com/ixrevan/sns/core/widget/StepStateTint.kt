/*
 * Maps each step state to a colour resource and tints the image with it. The when has no else
 * branch, so it must cover every state of SNSStepState to compile.
 */
package com.ixrevan.sns.core.widget

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.ixrevan.sns.R
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState

/** Tints the icon in the colour of [state]. */
fun ImageView.setSnsStepState(state: SNSStepState) {
    val color = when (state) {
        SNSStepState.PROCESSING -> R.color.sns_step_processing
        SNSStepState.APPROVED -> R.color.sns_step_approved
        SNSStepState.REJECTED -> R.color.sns_step_rejected
    }
    // The list holds a single colour, so the tint stays the same in pressed, disabled and other
    // view states.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}
