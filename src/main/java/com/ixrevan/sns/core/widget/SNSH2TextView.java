/*
 * A plain AppCompatTextView subclass; both constructors only pass their arguments to the parent
 * class.
 */
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Second-level heading of the SDK's screens.
 */
public class SNSH2TextView extends AppCompatTextView {
    public SNSH2TextView(Context context) {
        super(context);
    }

    public SNSH2TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
