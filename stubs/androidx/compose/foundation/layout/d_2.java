// Stand-in for Compose foundation's defaultMinSize modifier under its R8 name (the served library
// takes real Compose types, which these files don't use): the modifier with a minimum size.
package androidx.compose.foundation.layout;

import modifier.ChatContent;

public final class d_2 {
    private d_2() {
    }

    public static ChatContent a(float minWidth, float minHeight, ChatContent modifier) {
        return new ChatContent() {
            @Override
            public String toString() {
                return modifier + ".defaultMinSize(" + minWidth + ", " + minHeight + ")";
            }
        };
    }
}
