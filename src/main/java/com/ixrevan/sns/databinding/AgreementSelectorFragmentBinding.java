/*
 * Holds typed references to the views of the agreement-selector fragment layout. inflate builds
 * the layout and passes it to bind. bind looks up each required child by id in a fixed order and
 * throws as soon as one is absent. Otherwise the constructor stores the found views, a nested
 * binding for the included powered section and the root returned by getRoot.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSBodyTextView;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgreementSelectorFragmentBinding implements ViewBinding {

    public final Barrier snsBarrierStart;

    public final Guideline snsGuidelineEnd;

    public final Guideline snsGuidelineStart;

    /**
     * Binding for the included sns_powered layout, created from that child view rather than kept
     * as a plain view.
     */
    public final PoweredBinding snsPowered;

    public final SNSPrimaryButton snsPrimaryButton;

    public final RadioGroup snsRadiogroup;

    public final SNSSubtitle2TextView snsSubtitle;

    public final SNSH2TextView snsTitle;

    public final SNSToolbarView snsToolbar;

    /**
     * The layout's root, cast in bind and returned by getRoot.
     */
    public final SNSBackgroundConstraintLayout rootView;

    /**
     * Found by the id sns_footer; this field, icon and scroller all drop the sns prefix their ids
     * carry.
     */
    public final SNSBodyTextView footer;

    public final ImageView icon;

    public final NestedScrollView scroller;

    /**
     * Parameter order follows the lookup order in bind, not the field order above, and must stay
     * aligned with the single call there.
     */
    public AgreementSelectorFragmentBinding(SNSBackgroundConstraintLayout sNSBackgroundConstraintLayout, Barrier barrier, SNSBodyTextView sNSBodyTextView, Guideline guideline, Guideline guideline2, ImageView imageView, PoweredBinding poweredBinding, SNSPrimaryButton sNSPrimaryButton, RadioGroup radioGroup, NestedScrollView nestedScrollView, SNSSubtitle2TextView sNSSubtitle2TextView, SNSH2TextView sNSH2TextView, SNSToolbarView sNSToolbarView) {
        this.rootView = sNSBackgroundConstraintLayout;
        this.snsBarrierStart = barrier;
        this.footer = sNSBodyTextView;
        this.snsGuidelineEnd = guideline;
        this.snsGuidelineStart = guideline2;
        this.icon = imageView;
        this.snsPowered = poweredBinding;
        this.snsPrimaryButton = sNSPrimaryButton;
        this.snsRadiogroup = radioGroup;
        this.scroller = nestedScrollView;
        this.snsSubtitle = sNSSubtitle2TextView;
        this.snsTitle = sNSH2TextView;
        this.snsToolbar = sNSToolbarView;
    }

    public static AgreementSelectorFragmentBinding bind(View view) {
        // id is reassigned before every lookup so that, on failure, it names the view that was not
        // found.
        int id = R.id.sns_barrier_start;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.sns_footer;
            SNSBodyTextView sNSBodyTextView = (SNSBodyTextView) ViewBindings.findChildViewById(view, id);
            if (sNSBodyTextView != null) {
                id = R.id.sns_guideline_end;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = R.id.sns_guideline_start;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline2 != null) {
                        id = R.id.sns_icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.sns_powered;
                            // The included layout is fetched as a plain View and only then handed
                            // to PoweredBinding.bind.
                            View poweredView = ViewBindings.findChildViewById(view, id);
                            if (poweredView != null) {
                                PoweredBinding poweredBinding = PoweredBinding.bind(poweredView);
                                id = R.id.sns_primary_button;
                                SNSPrimaryButton sNSPrimaryButton = (SNSPrimaryButton) ViewBindings.findChildViewById(view, id);
                                if (sNSPrimaryButton != null) {
                                    id = R.id.sns_radiogroup;
                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
                                    if (radioGroup != null) {
                                        id = R.id.sns_scroller;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                        if (nestedScrollView != null) {
                                            id = R.id.sns_subtitle;
                                            SNSSubtitle2TextView sNSSubtitle2TextView = (SNSSubtitle2TextView) ViewBindings.findChildViewById(view, id);
                                            if (sNSSubtitle2TextView != null) {
                                                id = R.id.sns_title;
                                                SNSH2TextView sNSH2TextView = (SNSH2TextView) ViewBindings.findChildViewById(view, id);
                                                if (sNSH2TextView != null) {
                                                    id = R.id.sns_toolbar;
                                                    SNSToolbarView sNSToolbarView = (SNSToolbarView) ViewBindings.findChildViewById(view, id);
                                                    if (sNSToolbarView != null) {
                                                        // Reached only when all twelve children were found;
                                                        // the root cast expects the layout's top view to be
                                                        // an SNSBackgroundConstraintLayout.
                                                        return new AgreementSelectorFragmentBinding((SNSBackgroundConstraintLayout) view, barrier, sNSBodyTextView, guideline, guideline2, imageView, poweredBinding, sNSPrimaryButton, radioGroup, nestedScrollView, sNSSubtitle2TextView, sNSH2TextView, sNSToolbarView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first id that failed; if the barrier was
        // found but the footer was not, it names the footer's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Always inflates sns_fragment_agreement_selector; bind can also be called directly on a view
     * that already has the same children.
     */
    public static AgreementSelectorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new layout itself rather than the parent,
        // so bind gets the fragment's root. Attaching is done by hand below when asked.
        View inflatedView = inflater.inflate(R.layout.sns_fragment_agreement_selector, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws.
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    /**
     * Returns the same root that bind cast and stored.
     */
    @Override
    public SNSBackgroundConstraintLayout getRoot() {
        return this.rootView;
    }
}
