/*
 * A single DialogInterface click listener whose index selects both the handler and how its two
 * untyped fields are cast. Index 0 treats primary as the positive callback and secondary as the
 * Activity for AlertDialogFactory. Any other index treats them as an item list and an
 * IdSelectionHandler for a list dialog.
 */
package com.ixrevan.sns.internal.core.presentation.android;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixrevan.sns.internal.features.presentation.sumsubid.IdSelectionHandler;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object primary;
    public final Object secondary;

    public DialogClickListener(int index, Object primary, Object secondary) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The fields must match the index given at construction, otherwise the cast fails only
        // when the user clicks.
        switch (this.index) {
            case 0:
                AlertDialogFactory.dismissAndRunOrFallback((Function0) this.primary, (Activity) this.secondary, dialogInterface, which);
                return;
            default:
                IdSelectionHandler.onListDialogClick((ArrayList) this.primary, (IdSelectionHandler) this.secondary, dialogInterface, which);
                return;
        }
    }
}
