// Stand-in for androidx.activity's ComponentDialog under the name the files use: the real
// ComponentDialog, with its back dispatcher in the field its subclasses read.
package activity;

import android.content.Context;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;

public class BackHandlingDialog extends ComponentDialog {
    public final OnBackPressedDispatcher backDispatcher;

    public BackHandlingDialog(Context context, int themeResId) {
        super(context, themeResId);
        backDispatcher = getOnBackPressedDispatcher();
    }
}
