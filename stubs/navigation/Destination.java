// Stand-in for Navigation's NavDestination (z4.u_2 is the same class): a route.
package navigation;

public class Destination {
    public final String route;

    public Destination(String route) {
        this.route = route;
    }
}
