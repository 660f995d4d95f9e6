// Stand-in for Navigation's NavDestinationBuilder under its R8 name: a() builds the destination
// that b() instantiates, under the builder's route.
package y5;

import navigation.Destination;
import navigation.Navigator;

public abstract class e_2 {
    public final Navigator navigator;
    public final String route;

    protected e_2(Navigator navigator, String route) {
        this.navigator = navigator;
        this.route = route;
    }

    public Destination a() {
        Destination destination = b();
        destination.route = route;
        return destination;
    }

    public abstract Destination b();
}
