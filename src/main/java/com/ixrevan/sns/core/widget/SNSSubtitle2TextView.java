package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Subtitle text of the SDK's screens and list rows.
 */
public class SNSSubtitle2TextView extends AppCompatTextView {
    public SNSSubtitle2TextView(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor is the one that XML inflation calls.
     */
    public SNSSubtitle2TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
