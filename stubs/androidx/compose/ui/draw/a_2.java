// Stand-in for Compose UI's draw modifiers under this obfuscated name: c is drawBehind.
package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import modifier.ModifierElement;

public final class a_2 {
    private a_2() {
    }

    public static ChatContent c(ChatContent modifier, Function1 onDraw) {
        return new ModifierElement(modifier, "drawBehind", onDraw);
    }
}
