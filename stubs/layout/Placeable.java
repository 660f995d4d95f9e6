// Stand-in for Compose UI's Placeable (layout.PlacedItem is the same class): a measured child.
package layout;

public class Placeable {
    public final int width;
    public final int height;
    public final Object parentData;

    public Placeable(int width, int height, Object parentData) {
        this.width = width;
        this.height = height;
        this.parentData = parentData;
    }

    public Object getParentData() {
        return parentData;
    }
}
