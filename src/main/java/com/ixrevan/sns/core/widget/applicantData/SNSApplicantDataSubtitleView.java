/*
 * A form row that shows one subtitle in the text view inherited from its base row; each setLabel
 * call replaces the previous text.
 */
package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A subtitle row of the form.
 */
public class SNSApplicantDataSubtitleView extends SNSApplicantDataBaseFieldView {
    public SNSApplicantDataSubtitleView(Context context) {
        super(context);
    }

    public SNSApplicantDataSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(CharSequence label) {
        textView.setText(label);
    }
}
