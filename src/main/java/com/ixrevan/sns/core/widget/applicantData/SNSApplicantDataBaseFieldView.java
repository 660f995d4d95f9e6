package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A row of the applicant-data form: a vertical stack that starts with the row's text.
 */
public class SNSApplicantDataBaseFieldView extends LinearLayout {
    protected final TextView textView;

    public SNSApplicantDataBaseFieldView(Context context) {
        this(context, null);
    }

    public SNSApplicantDataBaseFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The text view is always child 0. Subclasses add their views below it, and FormFragment
        // reads it with getChildAt(0).
        textView = new AppCompatTextView(context);
        addView(textView);
    }
}
