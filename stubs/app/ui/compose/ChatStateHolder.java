// Stand-in for a Material3 scaffold's state holder, which no registry serves under this name (a type only).
package app.ui.compose;

public class ChatStateHolder {
}
