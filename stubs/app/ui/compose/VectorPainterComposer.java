// Stand-in for a vector painter's composition (a type only).
package app.ui.compose;

public class VectorPainterComposer {
}
