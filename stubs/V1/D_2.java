// Stand-in for Compose UI's PopupLayout under this obfuscated name: a composed view added to its
// window manager (f).
package V1;

import android.content.Context;
import android.view.WindowManager;

import platform.ComposeViewBase;

public class D_2 extends ComposeViewBase {
    public final WindowManager f;
    public Helper helper;
    public Object popupContentSize;

    public static Helper e(D_2 popup) {
        return popup.helper;
    }

    public Object getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }

    /** n tells whether the popup's parent layout has been positioned. */
    public static class Helper {
        public boolean positioned;

        public boolean n() {
            return positioned;
        }
    }

    public D_2(Context context) {
        super(context);
        f = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
