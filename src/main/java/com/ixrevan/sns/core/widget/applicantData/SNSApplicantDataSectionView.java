package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The head of a section of the form, showing the section's description.
 */
public class SNSApplicantDataSectionView extends SNSApplicantDataBaseFieldView {
    public SNSApplicantDataSectionView(Context context) {
        super(context);
    }

    public SNSApplicantDataSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Writes the row's single text view, so the description replaces any earlier text.
     */
    public void setDescription(CharSequence description) {
        textView.setText(description);
    }
}
