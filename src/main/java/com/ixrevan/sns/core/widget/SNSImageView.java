/*
 * An AppCompatImageView that can be built in code or from XML. It also takes a step state, which
 * it forwards together with itself to StepStateTintKt.setSnsStepState.
 */
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState;

/**
 * The icon of an SDK screen.
 */
public class SNSImageView extends AppCompatImageView {
    public SNSImageView(Context context) {
        super(context);
    }

    public SNSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSNSStepState(SNSStepState state) {
        StepStateTintKt.setSnsStepState(this, state);
    }
}
