// Stand-in for a Material3 scaffold's navigation state (a type only).
package app.ui.compose;

public class ChatNavigator {
}
