// Stand-in for Compose's AndroidComposeView under R8's name: its key and motion dispatch outlines
// (c, b) hand the event to the view; the hover-exit runnable reads the last hover event and whether
// an exit is pending.
package v1;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class v_2 extends View {
    public Object graphicsContext;
    public final Y0.a_2 dragAndDropManager = new Y0.a_2();
    public boolean hoverExitPending;
    public MotionEvent previousHoverEvent;

    public v_2(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        return super.dispatchHoverEvent(event);
    }

    public Object getAndroidViewsHandler$ui_release() {
        return this;
    }

    public Y0.a_2 getDragAndDropManager() {
        return dragAndDropManager;
    }

    public static Object c(v_2 view, KeyEvent event) {
        return view.dispatchKeyEvent(event);
    }

    public static Object b(MotionEvent event, v_2 view) {
        return view.dispatchGenericMotionEvent(event);
    }
}
