// Stand-in for a row composable's state (a type only).
package app.ui.compose;

public class RowState {
}
