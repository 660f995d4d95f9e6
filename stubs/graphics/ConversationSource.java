// Stand-in for Compose UI's Shape (source.ConversationSource is the same interface) (a type only).
package graphics;

public interface ConversationSource {
}
