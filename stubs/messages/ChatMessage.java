// Stand-in for a Material3 panel's text content (a type only).
package messages;

public class ChatMessage {
}
