/*
 * A form row that shows one title in the text view inherited from its base row; each setLabel call
 * replaces the previous text.
 */
package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title row of the form.
 */
public class SNSApplicantDataTitleView extends SNSApplicantDataBaseFieldView {
    public SNSApplicantDataTitleView(Context context) {
        super(context);
    }

    public SNSApplicantDataTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(CharSequence label) {
        textView.setText(label);
    }
}
