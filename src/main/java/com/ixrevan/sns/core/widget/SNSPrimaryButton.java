/*
 * An AppCompatButton that changes nothing, with constructors for building in code and for XML
 * inflation.
 */
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The main action button of an SDK screen.
 */
public class SNSPrimaryButton extends AppCompatButton {
    public SNSPrimaryButton(Context context) {
        super(context);
    }

    public SNSPrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
