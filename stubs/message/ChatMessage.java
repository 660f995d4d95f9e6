// Stand-in for a Material3 card's text content (a type only).
package message;

public class ChatMessage {
}
