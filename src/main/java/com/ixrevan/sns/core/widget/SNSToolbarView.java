/*
 * Lays a single close button over the end of the frame, centred vertically, and lets callers reach
 * it only through setters for its icon, click listener and visibility. The button is made in code,
 * so the frame's own layout can add other children next to it. It carries the id R.id.sns_close
 * and a spoken label from resources.
 */
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.ixrevan.sns.R;

/**
 * The bar at the top of an SDK screen, with its close button at the end.
 */
public class SNSToolbarView extends FrameLayout {
    private final ImageButton closeButton;

    public SNSToolbarView(Context context) {
        this(context, null);
    }

    public SNSToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        closeButton = new ImageButton(context);
        closeButton.setId(R.id.sns_close);
        closeButton.setContentDescription(context.getString(R.string.sns_action_close));
        // END gravity follows the layout direction, so in right-to-left layouts the button sits at
        // the left edge.
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setCloseButtonDrawable(Drawable drawable) {
        closeButton.setImageDrawable(drawable);
    }

    public void setOnCloseButtonClickListener(View.OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setCloseButtonVisible(boolean visible) {
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
