// Stand-in for a Compose foundation lazy-layout state: its orientation.
package lists;

import gestures.Orientation;

public class ListLayoutState {
    public final Orientation orientation;

    public ListLayoutState(Orientation orientation) {
        this.orientation = orientation;
    }
}
