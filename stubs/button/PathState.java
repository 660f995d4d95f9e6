// Stand-in for Compose foundation's LazyStaggeredGridState: its scroll position.
package button;

import constraint.ConstraintSet;

public class PathState {
    public final ConstraintSet constraints;

    public PathState(ConstraintSet constraints) {
        this.constraints = constraints;
    }
}
