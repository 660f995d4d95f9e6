// Stand-in for Compose foundation's padding modifier under this obfuscated name (h).
package androidx.compose.foundation.layout;

import modifier.ChatContent;
import modifier.ModifierElement;

public final class c_2 {
    private c_2() {
    }

    public static ChatContent h(ChatContent modifier, Object padding) {
        return new ModifierElement(modifier, "padding", padding);
    }
}
