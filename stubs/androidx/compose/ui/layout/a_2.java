// Stand-in for Compose UI's layout modifiers under this obfuscated name: d is onGloballyPositioned,
// c is testTag.
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import modifier.ModifierElement;

public final class a_2 {
    private a_2() {
    }

    public static ChatContent d(ChatContent modifier, Function1 onPositioned) {
        return new ModifierElement(modifier, "onGloballyPositioned", onPositioned);
    }

    public static ChatContent c(ChatContent modifier, String tag) {
        return new ModifierElement(modifier, "testTag", tag);
    }
}
