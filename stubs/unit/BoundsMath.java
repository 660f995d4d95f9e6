// Stand-in for Compose UI's ConstraintsKt: a size clamped into the constraints.
package unit;

public final class BoundsMath {
    private BoundsMath() {
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(Bounds.minWidth(constraints), Math.min(width, Bounds.maxWidth(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(Bounds.minHeight(constraints), Math.min(height, Bounds.maxHeight(constraints)));
    }
}
