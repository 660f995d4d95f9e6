package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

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
}
