// Stand-in for navigation-compose's ComposeNavGraph destination: a graph of destinations that
// declares no transitions of its own here.
package app.compose.lambda;

public class ComposeNavGraph extends navigation.Destination {
    public ComposeNavGraph(navigation.Navigator navigator) {
        super(navigator);
    }
}
