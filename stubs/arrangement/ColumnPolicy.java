// Stand-in for Compose foundation's ColumnMeasurePolicy: its horizontal alignment (Alignment.
// Horizontal: position of size in space).
package arrangement;

import unit.LayoutDirection;

public class ColumnPolicy {
    public interface Horizontal {
        int align(int size, int space, LayoutDirection layoutDirection);
    }

    public final Horizontal horizontalAlignment;

    public ColumnPolicy(Horizontal horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }
}
