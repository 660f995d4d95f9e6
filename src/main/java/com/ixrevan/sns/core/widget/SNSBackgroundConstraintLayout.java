/*
 * Adds nothing to ConstraintLayout; its two constructors let it be built in code or inflated from
 * XML.
 */
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The root layout of an SDK screen.
 */
public class SNSBackgroundConstraintLayout extends ConstraintLayout {
    public SNSBackgroundConstraintLayout(Context context) {
        super(context);
    }

    public SNSBackgroundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
