// Stand-in for Compose foundation's ProvideBasicTextContextMenu under this obfuscated name: records
// its call on the composer (a composable draws nothing).
package A5;

import composable.ComposeState;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;

public class f_2 {
    public static Object g(ChatContent modifier, CompositionLocal local, ComposeState content, Composer composer, int changed) {
        return ComposerImpl.record(composer, "f_2.g", modifier, local, content, changed);
    }
}
