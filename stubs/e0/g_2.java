// Stand-in for Compose foundation composables under this obfuscated name: each records its call on
// the composer (a composable draws nothing).
package e0;

import composable.ComposeState;
import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public class g_2 {
    public static Object b(ChatContent modifier, c_2 state, Function1 onChange, Composer composer, int changed, int defaults) {
        return ComposerImpl.record(composer, "g_2.b", modifier, state, onChange, changed, defaults);
    }

    public static Object a(c_2 state, ChatContent modifier, ComposeState content, Composer composer, int changed) {
        return ComposerImpl.record(composer, "g_2.a", state, modifier, content, changed);
    }
}
