package listeners;

import android.content.DialogInterface;

import com.ixrevan.sns.internal.core.presentation.android.AlertDialogFactory;

import kotlin.jvm.functions.Function0;

/**
 * A dialog cancel listener that runs a callback; the index says which handler takes the cancel
 * (1: AlertDialogFactory's dialogs).
 */
public final class IndexedCancelListener implements DialogInterface.OnCancelListener {
    public final Function0 callback;
    public final int index;

    public IndexedCancelListener(Function0 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only index 1 is handled; with any other index a cancel is ignored and the callback never
        // runs.
        if (index == 1) {
            AlertDialogFactory.onDialogCancel(callback, dialog);
        }
    }
}
