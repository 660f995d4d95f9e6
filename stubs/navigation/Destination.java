// Stand-in for Navigation's NavDestination (z4.u_2 is the same class): a route, the name of the
// navigator that shows it (a builder sets the route after creating it), its id and the graph it
// belongs to.
package navigation;

import android.os.Bundle;

public class Destination {
    public String route;
    public String navigatorName;
    public int id;
    public Destination parent;
    /** For a graph: the id of its start destination. */
    public int startDestinationId;

    public Destination(String route) {
        this.route = route;
    }

    public Destination(Navigator navigator) {
        this(navigator.name, null);
    }

    public Destination(String navigatorName, String route) {
        this(route);
        this.navigatorName = navigatorName;
    }

    /** The arguments an entry of this destination gets (it has no default arguments). */
    public Bundle a(Bundle arguments) {
        return arguments == null ? null : new Bundle(arguments);
    }
}
