/*
 * Typed view holder for one row of the multi-select country list. inflate creates the row layout,
 * and bind checks that the flag, checkbox and text children exist. Only then are they stored with
 * the ConstraintLayout root.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSFlagView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountriesMultiselectItemBinding implements ViewBinding {

    /**
     * Found under the framework id android.R.id.icon, not an app id, as is text1.
     */
    public final SNSFlagView icon;

    public final AppCompatCheckBox snsCheckbox;

    public final SNSSubtitle2TextView text1;

    public final ConstraintLayout rootView;

    public CountriesMultiselectItemBinding(ConstraintLayout constraintLayout, SNSFlagView sNSFlagView, AppCompatCheckBox appCompatCheckBox, SNSSubtitle2TextView sNSSubtitle2TextView) {
        this.rootView = constraintLayout;
        this.icon = sNSFlagView;
        this.snsCheckbox = appCompatCheckBox;
        this.text1 = sNSSubtitle2TextView;
    }

    public static CountriesMultiselectItemBinding bind(View view) {
        // Setting id to the icon id first lets the exception name it if the very first lookup
        // fails.
        int id = android.R.id.icon;
        SNSFlagView sNSFlagView = (SNSFlagView) ViewBindings.findChildViewById(view, android.R.id.icon);
        if (sNSFlagView != null) {
            id = R.id.sns_checkbox;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (appCompatCheckBox != null) {
                id = android.R.id.text1;
                SNSSubtitle2TextView sNSSubtitle2TextView = (SNSSubtitle2TextView) ViewBindings.findChildViewById(view, android.R.id.text1);
                if (sNSSubtitle2TextView != null) {
                    // All three children are present; the root is cast to ConstraintLayout, so a
                    // different root type throws ClassCastException.
                    return new CountriesMultiselectItemBinding((ConstraintLayout) view, sNSFlagView, appCompatCheckBox, sNSSubtitle2TextView);
                }
            }
        }
        // Reports the resource name of the lookup that returned null, such as android:id/text1
        // when only the text view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CountriesMultiselectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the row itself, then adds it to
        // parent only on request.
        View inflatedView = inflater.inflate(R.layout.sns_countries_list_multiselect_item, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
