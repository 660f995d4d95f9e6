/*
 * Binds a subtitle row by copying the form field's label straight onto the subtitle view.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks;
import com.ixrevan.sns.core.presentation.form.FormItemStyle;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSubtitleView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

public final class SubtitleItemAdapter extends FieldViewAdapter {
    public SubtitleItemAdapter(SNSApplicantDataSubtitleView snsApplicantDataSubtitleView, FormItemCallbacks formItemCallbacks, FormItemStyle formItemStyle) {
        super(snsApplicantDataSubtitleView, formItemCallbacks, formItemStyle);
    }

    @Override
    public void bind(SNSApplicantDataBaseFieldView view, FormItem item, int position) {
        // Casts to the subtitle view passed to the constructor; any other view type throws
        // ClassCastException.
        bindSubtitle((SNSApplicantDataSubtitleView) view, item, position);
    }

    public void bindSubtitle(SNSApplicantDataSubtitleView view, FormItem item, int position) {
        // Unlike the description and section adapters, this one sets the label unformatted, and
        // passes a null label on as is.
        view.setLabel(item.getField().getLabel());
    }
}
