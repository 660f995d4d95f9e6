// Stand-in for Compose UI's Shape (source.ConversationSource is the same interface), which no registry serves under this name (a type only).
package graphics;

public interface ConversationSource {
}
