// Stand-in for Compose's snapping defaults: the fling velocity, in dp per second, below which a
// fling snaps to the nearest item.
package snapping;

public final class SnapDefaults {
    public static final float MIN_FLING_VELOCITY = 400f;
}
