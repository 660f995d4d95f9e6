/*
 * Binds a section header row by taking the form field's description, not its label. It formats the
 * description with the view's context and sets it on the section view.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import android.content.Context;

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks;
import com.ixrevan.sns.core.presentation.form.FormItemStyle;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSectionView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormField;

public final class SectionItemAdapter extends FieldViewAdapter {
    public SectionItemAdapter(SNSApplicantDataSectionView snsApplicantDataSectionView, FormItemCallbacks formItemCallbacks, FormItemStyle formItemStyle) {
        super(snsApplicantDataSectionView, formItemCallbacks, formItemStyle);
    }

    @Override
    public void bind(SNSApplicantDataBaseFieldView view, FormItem item, int position) {
        // Casts to the section view this adapter was built with; a view of another type throws
        // ClassCastException.
        bindSection((SNSApplicantDataSectionView) view, item, position);
    }

    public void bindSection(SNSApplicantDataSectionView view, FormItem item, int position) {
        FormField field = item.getField();
        Context context = view.getContext();
        String description = field.getDescription();
        // A null description bypasses the formatter and reaches the view as null.
        view.setDescription(description != null ? com.ixrevan.sns.internal.core.common.TextFormatter.format(description, context) : null);
    }
}
