// Stand-in for Compose UI's LayoutCoordinates, which no registry serves under this name (s1.y_2 is
// the same interface): where a laid-out node sits, whether it is attached, its size, and its
// transforms to the window and the screen.
package measure;

public interface Coordinates {
    default boolean isAttached() {
        // Always true in this stub, unlike Compose, where it turns false once the node leaves the
        // layout.
        return true;
    }

    /** Multiplies matrix (4x4 values) by this node's local-to-screen transform. */
    default void transformToScreen(float[] matrix) {
    }

    /** The node's size, packed (width high, height low); a node that was never measured has none. */
    default long size() {
        return 0L;
    }

    /** A local position (packed Offset) in window coordinates; untransformed by default. */
    default long localToWindow(long position) {
        return position;
    }
}
