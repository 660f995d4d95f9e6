/*
 * Adapter for indent rows in the form list; its binding step reads nothing from the item or the
 * position.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks;
import com.ixrevan.sns.core.presentation.form.FormItemStyle;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView;
import com.ixrevan.sns.core.widget.applicantData.SNSIndentView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

public final class IndentItemAdapter extends FieldViewAdapter {
    public IndentItemAdapter(SNSIndentView sNSIndentView, FormItemCallbacks formItemCallbacks, FormItemStyle formItemStyle) {
        super(sNSIndentView, formItemCallbacks, formItemStyle);
    }

    public void bindIndent(SNSIndentView view, FormItem item, int position) {
    }

    @Override
    public void bind(SNSApplicantDataBaseFieldView view, FormItem item, int position) {
        // Narrows the base view type; passing any view other than an SNSIndentView throws
        // ClassCastException.
        bindIndent((SNSIndentView) view, item, position);
    }
}
