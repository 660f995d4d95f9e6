// Stand-in for a Compose foundation composable called as ScrollDispatcher: each function records
// its call (a composable draws nothing).
package dispatch;

import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ScrollDispatcher {
    public static Object render(ChatContent chatContent0, Function1 function11, Composer composer2, int i3) {
        return ComposerImpl.record(composer2, "ScrollDispatcher.render", chatContent0, function11, i3);
    }
}
