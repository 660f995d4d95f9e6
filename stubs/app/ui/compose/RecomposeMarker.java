// Stand-in for an invalidation marker held in a Compose state: replacing it with a new instance
// makes the readers recompose.
package app.ui.compose;

public final class RecomposeMarker {
}
