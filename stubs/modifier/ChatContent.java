// Stand-in for Compose UI's Modifier, which no registry serves under this name (ui.ChatContent,
// content.ChatContent, modifiers.ChatContent, modifier.ChatModifier and V0.r_2 are the same
// interface): the chain that composable stand-ins receive and record.
package modifier;

public interface ChatContent {
    ChatContent Companion = new ChatContent() {
        @Override
        public String toString() {
            return "Modifier";
        }
    };

    /** Modifier.then: the other chain's elements after this one's (the empty Modifier adds none). */
    default ChatContent then(ChatContent other) {
        return other == Companion ? this : this == Companion ? other : new ModifierElement(this, "then", other);
    }
}
