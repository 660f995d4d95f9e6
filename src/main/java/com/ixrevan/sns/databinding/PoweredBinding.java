/*
 * Wraps a view that is itself the TextView of the powered-by line. bind rejects null with a
 * NullPointerException named "rootView" and casts the view, so a view that is not a TextView fails
 * with a ClassCastException.
 */
package com.ixrevan.sns.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the "powered by" line that the SDK's screens include (R.layout.sns_powered).
 */
public final class PoweredBinding implements ViewBinding {

    public final TextView rootView;

    public PoweredBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static PoweredBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new PoweredBinding((TextView) view);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
