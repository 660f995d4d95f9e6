// Stand-in for Compose foundation's LazyListState, which no registry serves with the renamed
// Compose types these files use: a type only.
package app.ui.compose;

public class LazyListState {
}
