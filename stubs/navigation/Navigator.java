// Stand-in for Navigation's Navigator: known by the name its destinations carry.
package navigation;

public abstract class Navigator {
    public final String name;

    protected Navigator(String name) {
        this.name = name;
    }
}
