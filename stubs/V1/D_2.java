// Stand-in for Compose UI's PopupLayout under this obfuscated name: a composed view added to its
// window manager (f).
package V1;

import android.content.Context;
import android.view.WindowManager;

import platform.ComposeViewBase;

public class D_2 extends ComposeViewBase {
    public final WindowManager f;

    public D_2(Context context) {
        super(context);
        f = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
