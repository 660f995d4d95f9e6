// Stand-in for a Compose foundation text composable under this obfuscated name: h records its call
// on the composer (a composable draws nothing).
package t0;

import runtime.Composer;
import runtime.ComposerImpl;

public class Q_2 {
    public static Object h(app.dordalio.support.ConversationItem manager, Composer composer, int changed) {
        return ComposerImpl.record(composer, "Q_2.h", manager, changed);
    }
}
