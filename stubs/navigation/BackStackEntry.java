// Stand-in for Navigation's NavBackStackEntry (z4.i_2, routes.RouteEntry and navigation.NavEntry
// are the same class): an entry of a destination with its arguments, the state saved for it and
// its id (a random UUID, as Navigation gives each entry).
package navigation;

import android.os.Bundle;

import java.util.UUID;

public class BackStackEntry {
    public final Destination destination;
    public final Bundle arguments;
    public final Bundle savedState = new Bundle();
    public final String entryId = UUID.randomUUID().toString();

    public BackStackEntry(Destination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
