// Stand-in for Compose foundation's text SelectionController, which no registry serves with the
// renamed Compose types these files use: a type only.
package app.dordalio.support;

public class ConversationItem {
}
