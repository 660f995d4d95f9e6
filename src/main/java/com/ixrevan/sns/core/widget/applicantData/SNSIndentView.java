package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An empty row that spaces the form's sections apart.
 */
public class SNSIndentView extends SNSApplicantDataBaseFieldView {
    /**
     * Adds nothing of its own; its only child is the base view's empty text view.
     */
    public SNSIndentView(Context context) {
        super(context);
    }

    public SNSIndentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
