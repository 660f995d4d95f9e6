// Stand-in for Compose foundation's LazyListState (a type only).
package app.ui.compose;

public class LazyListState {
}
