// Stand-in for Navigation's NavBackStackEntry, which no registry serves under this name (z4.i_2,
// routes.RouteEntry and navigation.NavEntry are the same class): a destination on the back stack
// under its entry id.
package navigation;

public class BackStackEntry {
    public final NavNode destination;
    public final String entryId;

    public BackStackEntry(NavNode destination, String entryId) {
        this.destination = destination;
        this.entryId = entryId;
    }
}
