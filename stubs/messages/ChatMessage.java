// Stand-in for a Material3 panel's text content, which no registry serves with the renamed Compose
// types these files use: a type only.
package messages;

public class ChatMessage {
}
