/*
 * A form row that shows one explaining text in the text view inherited from its base row; each
 * setLabel call replaces the whole text.
 */
package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A row of explaining text in the form.
 */
public class SNSApplicantDataDescriptionView extends SNSApplicantDataBaseFieldView {
    public SNSApplicantDataDescriptionView(Context context) {
        super(context);
    }

    public SNSApplicantDataDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(CharSequence label) {
        textView.setText(label);
    }
}
