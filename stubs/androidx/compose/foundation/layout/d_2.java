// Stand-in for Compose foundation's size modifiers under their R8 names (the served library takes
// real Compose types, which these files don't use): a is defaultMinSize, l is size.
package androidx.compose.foundation.layout;

import modifier.ChatContent;
import modifier.ModifierElement;

public final class d_2 {
    private d_2() {
    }

    public static ChatContent a(float minWidth, float minHeight, ChatContent modifier) {
        return new ModifierElement(modifier, "defaultMinSize", minWidth, minHeight);
    }

    public static ChatContent l(float width, float height, ChatContent modifier) {
        return new ModifierElement(modifier, "size", width, height);
    }
}
