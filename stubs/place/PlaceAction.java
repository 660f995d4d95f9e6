// Stand-in for a Compose UI placement block that places one child at the origin.
package place;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import layout.Placeable;
import layout.PlacementScope;

public class PlaceAction implements Function1 {
    public final Placeable placeable;

    public PlaceAction(Placeable placeable, int kind) {
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope.place((PlacementScope) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
