// Stand-in for Material3's bottom-sheet dialog layout (a compose view in the library): the root
// view of the dialog's window, which composes nothing here.
package app.ui.compose;

import android.content.Context;
import android.view.Window;
import android.widget.FrameLayout;

public final class DialogLayout extends FrameLayout {
    public final Window window;

    public DialogLayout(Context context, Window window) {
        super(context);
        this.window = window;
    }
}
