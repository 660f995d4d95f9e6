/*
 * Base for the form's row adapters. Each one holds the row view it fills, plus the form's
 * callbacks and style, and a subclass's bind fills a view from an item and its position.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks;
import com.ixrevan.sns.core.presentation.form.FormItemStyle;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

/**
 * Fills one row view of the form from a form item.
 */
public abstract class FieldViewAdapter {
    public final SNSApplicantDataBaseFieldView view;
    public final FormItemCallbacks callbacks;
    public final FormItemStyle style;

    public FieldViewAdapter(SNSApplicantDataBaseFieldView view, FormItemCallbacks callbacks, FormItemStyle style) {
        this.view = view;
        this.callbacks = callbacks;
        this.style = style;
    }

    /**
     * The form passes the adapter's own view here.
     */
    public abstract void bind(SNSApplicantDataBaseFieldView view, FormItem item, int position);
}
