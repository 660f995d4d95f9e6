// Stand-in for a library's overlay view, which no registry serves under this name.
package views;

import android.content.Context;
import android.view.View;

public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }
}
