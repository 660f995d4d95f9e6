// Stand-in for a Material3 composable under this obfuscated name: each function records its call on
// the composer (a composable draws nothing).
package G0;

import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public class F5_2 {
    public static Object j(H5_2 first, ChatContent modifier, j5_2 state, int flags, Composer composer, int changed) {
        return ComposerImpl.record(composer, "F5_2.j", first, modifier, state, flags, changed);
    }

    public static Object e(ChatContent modifier, Composer composer, int changed) {
        return ComposerImpl.record(composer, "F5_2.e", modifier, changed);
    }
}
