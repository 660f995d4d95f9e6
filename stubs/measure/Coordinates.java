// Stand-in for Compose UI's LayoutCoordinates, which no registry serves under this name (s1.y_2 is
// the same interface): where a laid-out node sits, whether it is attached, and its transform to
// the screen.
package measure;

public interface Coordinates {
    default boolean isAttached() {
        return true;
    }

    /** Multiplies matrix (4x4 values) by this node's local-to-screen transform. */
    default void transformToScreen(float[] matrix) {
    }
}
