// Stand-in for a Material3 composable under this obfuscated name: each function records its call on
// the composer (a composable draws nothing).
package G0;

import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public class z1_2 {
    public static Object f(ChatContent modifier, int flags, Function1 onChange, B0_2 state, Composer composer, int changed) {
        return ComposerImpl.record(composer, "z1_2.f", modifier, flags, onChange, state, changed);
    }
}
