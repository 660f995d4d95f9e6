/*
 * An AppCompatImageView with nothing added beyond constructors for code and XML inflation.
 */
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A country flag in a list row.
 */
public class SNSFlagView extends AppCompatImageView {
    public SNSFlagView(Context context) {
        super(context);
    }

    public SNSFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
