// Stand-in for Compose UI's materializeModifier (modifiers.ModifierMaterializer.materialize is the
// same function): the stand-in modifiers hold no composed elements, so the chain is returned as is.
package ui;

import modifier.ChatContent;
import runtime.Composer;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static ChatContent materializeModifier(Composer composer, ChatContent modifier) {
        return modifier;
    }

    public static ChatContent materialize(Composer composer, ChatContent modifier) {
        return materializeModifier(composer, modifier);
    }
}
