// Stand-in for the value that a Material3 state saver saves (a type only).
package app.ui.compose;

public class ContentState {
}
