package com.ixrevan.sns.core.widget;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the SDK's alert dialogs in the theme of the activity that shows them.
 */
public class SNSAlertDialogBuilder extends AlertDialog.Builder {
    /**
     * Passes no theme id, so the dialog takes its theme from the given context.
     */
    public SNSAlertDialogBuilder(Context context) {
        super(context);
    }
}
