package listeners;

import android.content.DialogInterface;

import com.ixrevan.sns.internal.core.presentation.android.AlertDialogFactory;

import kotlin.jvm.functions.Function0;

/**
 * A dialog button listener that runs a callback; the index says which handler takes the click
 * (2: the negative button of AlertDialogFactory's dialogs).
 */
public final class IndexedClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;
    public final int index;

    public IndexedClickListener(Function0 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only index 2 is handled; any other index ignores the click, whichever button it came
        // from.
        if (index == 2) {
            // which is passed on, so the handler sees the button that was pressed.
            AlertDialogFactory.onNegativeClick(callback, dialog, which);
        }
    }
}
