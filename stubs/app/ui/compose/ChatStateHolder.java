// Stand-in for a Material3 scaffold's state holder (a type only).
package app.ui.compose;

public class ChatStateHolder {
}
