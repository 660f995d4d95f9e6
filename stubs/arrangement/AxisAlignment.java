// Stand-in for Compose foundation's CrossAxisAlignment: the position of a child in the free
// cross-axis space.
package arrangement;

import unit.LayoutDirection;

public interface AxisAlignment {
    int align(int space, LayoutDirection layoutDirection);
}
