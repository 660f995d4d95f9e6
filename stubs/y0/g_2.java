// Stand-in for Compose foundation's text toolbar (ActionMode) handler under this obfuscated name:
// e observes the menu's state, h is the action mode shown, if any.
package y0;

import android.view.ActionMode;

public class g_2 {
    public final T0.u_2 e;
    public ActionMode h;

    public g_2(T0.u_2 observer) {
        this.e = observer;
    }
}
