/*
 * Binds a description form row by taking the item's field label and setting it on a description
 * view. The label first goes through the shared text formatter, using the view's context.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import android.content.Context;

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks;
import com.ixrevan.sns.core.presentation.form.FormItemStyle;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDescriptionView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormField;

public final class DescriptionItemAdapter extends FieldViewAdapter {
    public DescriptionItemAdapter(SNSApplicantDataDescriptionView snsApplicantDataDescriptionView, FormItemCallbacks formItemCallbacks, FormItemStyle formItemStyle) {
        super(snsApplicantDataDescriptionView, formItemCallbacks, formItemStyle);
    }

    @Override
    public void bind(SNSApplicantDataBaseFieldView view, FormItem item, int position) {
        // The cast expects the description view this adapter was built with; any other view type
        // throws ClassCastException.
        bindDescription((SNSApplicantDataDescriptionView) view, item, position);
    }

    public void bindDescription(SNSApplicantDataDescriptionView view, FormItem item, int position) {
        FormField field = item.getField();
        Context context = view.getContext();
        String label = field.getLabel();
        // A null label skips formatting and is handed to the view as null.
        view.setLabel(label != null ? com.ixrevan.sns.internal.core.common.TextFormatter.format(label, context) : null);
    }
}
