// Stand-in for Navigation's NavDestination, which no registry serves under this name: the navigator
// that shows it, its id and the graph it belongs to.
package navigation;

public class NavNode {
    public final String navigatorName;
    public int id;
    public NavNode parent;

    public NavNode(String navigatorName) {
        this.navigatorName = navigatorName;
    }
}
