/*
 * Binds a title row by copying the form field's label onto the title view without any text
 * formatting.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks;
import com.ixrevan.sns.core.presentation.form.FormItemStyle;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTitleView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

public final class TitleItemAdapter extends FieldViewAdapter {
    public TitleItemAdapter(SNSApplicantDataTitleView snsApplicantDataTitleView, FormItemCallbacks formItemCallbacks, FormItemStyle formItemStyle) {
        super(snsApplicantDataTitleView, formItemCallbacks, formItemStyle);
    }

    @Override
    public void bind(SNSApplicantDataBaseFieldView view, FormItem item, int position) {
        // Casts to the title view given to the constructor, so a mismatched view throws
        // ClassCastException.
        bindTitle((SNSApplicantDataTitleView) view, item, position);
    }

    public void bindTitle(SNSApplicantDataTitleView view, FormItem item, int position) {
        // The label, null included, goes to the view exactly as stored on the field.
        view.setLabel(item.getField().getLabel());
    }
}
