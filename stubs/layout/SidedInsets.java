// Stand-in for Compose foundation's WindowInsets.only(sides), which no registry serves under this
// name: the insets limited to the sides in the WindowInsetsSides mask.
package layout;

import arrangement.ContentInsets;

public class SidedInsets implements ContentInsets {
    public final ContentInsets insets;
    public final int sides;

    public SidedInsets(ContentInsets insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
