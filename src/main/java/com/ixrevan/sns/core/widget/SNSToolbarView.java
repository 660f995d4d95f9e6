package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The bar at the top of an SDK screen.
 */
public class SNSToolbarView extends FrameLayout {
    public SNSToolbarView(Context context) {
        super(context);
    }

    public SNSToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
