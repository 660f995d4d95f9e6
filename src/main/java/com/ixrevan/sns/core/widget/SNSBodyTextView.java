/*
 * An AppCompatTextView with no added behaviour, usable from code or from XML attributes.
 */
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Body text of the SDK's screens.
 */
public class SNSBodyTextView extends AppCompatTextView {
    public SNSBodyTextView(Context context) {
        super(context);
    }

    public SNSBodyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
