// Stand-in for a row composable's state, which no registry serves under this name (a type only).
package app.ui.compose;

public class RowState {
}
