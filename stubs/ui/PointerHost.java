// Stand-in for Compose's AndroidComposeView as its hover-exit runnable sees it, which no registry
// serves under this name: a View that keeps the last hover event and whether an exit is pending.
package ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class PointerHost extends View {
    public boolean hoverExitPending;
    public MotionEvent previousHoverEvent;

    public PointerHost(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        return super.dispatchHoverEvent(event);
    }
}
