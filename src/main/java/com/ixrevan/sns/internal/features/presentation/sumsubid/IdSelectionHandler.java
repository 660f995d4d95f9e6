package com.ixrevan.sns.internal.features.presentation.sumsubid;

import android.content.DialogInterface;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Takes the choice made in the list dialog of identity documents.
 */
public final class IdSelectionHandler {
    /**
     * Gets the clicked entry of the list.
     */
    public final Function1 onSelected;

    public IdSelectionHandler(Function1 onSelected) {
        this.onSelected = onSelected;
    }

    /**
     * Closes the dialog and hands on the entry of the list that was clicked.
     */
    public static void onListDialogClick(ArrayList items, IdSelectionHandler handler, DialogInterface dialog, int which) {
        // Closed before the entry is handed on. which must be an index into items, or get throws.
        dialog.dismiss();
        handler.onSelected.invoke(items.get(which));
    }
}
