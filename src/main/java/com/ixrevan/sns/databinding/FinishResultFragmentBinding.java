/*
 * Typed view holder for the finish-result fragment layout, with three guidelines, an image, two
 * text views and a toolbar. inflate creates the layout and delegates to bind, which finds each
 * child by id. It stops at the first missing child with a NullPointerException naming it.
 * Otherwise it builds the binding around the root SNSBackgroundConstraintLayout.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FinishResultFragmentBinding implements ViewBinding {

    /**
     * The center, end and start guidelines arrive as the first, second and third guideline
     * arguments; swapping them in the constructor call would bind the wrong ids.
     */
    public final Guideline snsGuidelineCenter;

    public final Guideline snsGuidelineEnd;

    public final Guideline snsGuidelineStart;

    /**
     * Typed as SNSImageView here, while the agreement-selector binding uses a plain ImageView for
     * the same sns_icon id.
     */
    public final SNSImageView snsIcon;

    public final SNSSubtitle2TextView snsSubtitle;

    public final SNSH2TextView snsTitle;

    public final SNSToolbarView snsToolbar;

    public final SNSBackgroundConstraintLayout rootView;

    /**
     * Arguments are in lookup order, matching the single call in bind.
     */
    public FinishResultFragmentBinding(SNSBackgroundConstraintLayout sNSBackgroundConstraintLayout, Guideline guideline, Guideline guideline2, Guideline guideline3, SNSImageView sNSImageView, SNSSubtitle2TextView sNSSubtitle2TextView, SNSH2TextView sNSH2TextView, SNSToolbarView sNSToolbarView) {
        this.rootView = sNSBackgroundConstraintLayout;
        this.snsGuidelineCenter = guideline;
        this.snsGuidelineEnd = guideline2;
        this.snsGuidelineStart = guideline3;
        this.snsIcon = sNSImageView;
        this.snsSubtitle = sNSSubtitle2TextView;
        this.snsTitle = sNSH2TextView;
        this.snsToolbar = sNSToolbarView;
    }

    public static FinishResultFragmentBinding bind(View view) {
        // id always holds the id being looked up, so the exception below names the one that
        // failed.
        int id = R.id.sns_guideline_center;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            id = R.id.sns_guideline_end;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline2 != null) {
                id = R.id.sns_guideline_start;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline3 != null) {
                    id = R.id.sns_icon;
                    SNSImageView sNSImageView = (SNSImageView) ViewBindings.findChildViewById(view, id);
                    if (sNSImageView != null) {
                        id = R.id.sns_subtitle;
                        SNSSubtitle2TextView sNSSubtitle2TextView = (SNSSubtitle2TextView) ViewBindings.findChildViewById(view, id);
                        if (sNSSubtitle2TextView != null) {
                            id = R.id.sns_title;
                            SNSH2TextView sNSH2TextView = (SNSH2TextView) ViewBindings.findChildViewById(view, id);
                            if (sNSH2TextView != null) {
                                id = R.id.sns_toolbar;
                                SNSToolbarView sNSToolbarView = (SNSToolbarView) ViewBindings.findChildViewById(view, id);
                                if (sNSToolbarView != null) {
                                    // Reached only when all seven children were found; the root
                                    // cast throws ClassCastException if the layout's top view is
                                    // of another type.
                                    return new FinishResultFragmentBinding((SNSBackgroundConstraintLayout) view, guideline, guideline2, guideline3, sNSImageView, sNSSubtitle2TextView, sNSH2TextView, sNSToolbarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If sns_icon is missing, lookups stop there and the message ends with that id's resource
        // name; later ids are never queried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FinishResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root, which bind needs; passing
        // true would return the parent instead.
        View inflatedView = inflater.inflate(R.layout.sns_finish_result_fragment, parent, false);
        if (attachToParent) {
            // Attachment happens after inflation but before bind, so a missing child still leaves
            // the view added to parent.
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    public SNSBackgroundConstraintLayout getRoot() {
        return this.rootView;
    }
}
