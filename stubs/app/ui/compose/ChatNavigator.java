// Stand-in for a Material3 scaffold's navigation state, which no registry serves under this name (a type only).
package app.ui.compose;

public class ChatNavigator {
}
