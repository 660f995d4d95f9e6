// Stand-in for a row composable's item callback (a type only).
package app.ui.compose;

public class RowCallback {
}
