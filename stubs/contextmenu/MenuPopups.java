// Stand-in for Compose foundation's text context menu popup: show records its call on the composer
// (a composable draws nothing).
package contextmenu;

import runtime.Composer;
import runtime.ComposerImpl;

public final class MenuPopups {
    public static Object show(w0.g_2 session, w0.c_2 data, Composer composer, int changed) {
        return ComposerImpl.record(composer, "MenuPopups.show", session, data, changed);
    }
}
