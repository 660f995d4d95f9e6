// Stand-in for Compose's SnapPosition: where in the viewport an item snaps, 0 at the start,
// 1 centred, 2 at the end.
package snapping;

public class SnapAnchor {
    private final int kind;

    public SnapAnchor(int kind) {
        this.kind = kind;
    }

    public float snapOffset(int viewportSize, int itemSize, int beforeContentPadding, int afterContentPadding) {
        int available = viewportSize - beforeContentPadding - afterContentPadding;
        switch (kind) {
            case 1:
                return (available - itemSize) / 2f;
            case 2:
                return available - itemSize;
            default:
                return 0f;
        }
    }
}
