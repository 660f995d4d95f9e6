// Stand-in for Compose UI's Modifier.semantics: chains a semantics element with its block.
package semantics;

import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import modifier.ModifierElement;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static ChatContent semantics(ChatContent modifier, boolean mergeDescendants, Function1 properties) {
        return new ModifierElement(modifier, "semantics", mergeDescendants, properties);
    }
}
