// Stand-in for Compose foundation's RowColumnParentData: a child's own cross-axis alignment.
package arrangement;

public class ChildLayoutData {
    public final AxisAlignment alignment;

    public ChildLayoutData(AxisAlignment alignment) {
        this.alignment = alignment;
    }
}
