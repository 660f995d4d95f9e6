// Stand-in for Compose foundation's text SelectionController (a type only).
package app.dordalio.support;

public class ConversationItem {
}
