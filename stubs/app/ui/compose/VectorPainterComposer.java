// Stand-in for a vector painter's composition, which no registry serves with the renamed Compose
// types these files use: a type only.
package app.ui.compose;

public class VectorPainterComposer {
}
