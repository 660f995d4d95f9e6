// Stand-in for a Material3 composable under this obfuscated name: each function records its call on
// the composer (a composable draws nothing).
package G0;

import composable.ComposeState;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public class C_2 {
    public static Object b(ComposeState first, ChatContent modifier, ComposeState content, Composer composer, int changed) {
        return ComposerImpl.record(composer, "C_2.b", first, modifier, content, changed);
    }
}
