// Stand-in for Compose UI's Placeable.PlacementScope: records where each child is placed.
package layout;

import java.util.ArrayList;
import java.util.List;

public class PlacementScope {
    public final List<Object[]> placed = new ArrayList<>();

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placed.add(new Object[]{placeable, x, y});
    }
}
