// Stand-in for a Material3 card's text content, which no registry serves with the renamed Compose
// types these files use: a type only.
package message;

public class ChatMessage {
}
