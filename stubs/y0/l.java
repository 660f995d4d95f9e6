// Stand-in for Compose foundation's text context menu popup under this obfuscated name: records its
// call on the composer (a composable draws nothing).
package y0;

import kotlin.jvm.functions.Function0;
import runtime.Composer;
import runtime.ComposerImpl;

public class l {
    public static Object c(w0.g_2 session, app.dispatch.TextContextMenuDataProvider host, Function0 onDismiss, Composer composer, int changed) {
        return ComposerImpl.record(composer, "l.c", session, host, onDismiss, changed);
    }
}
