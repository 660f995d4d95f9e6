// Stand-in for Navigation's NavGraphNavigator under its R8 name: the navigator named "navigation"
// that opens a graph's start destination through the other navigators of its provider.
package z4;

public class v_2 extends navigation.Navigator {
    public final x_2 navigatorProvider;

    public v_2(x_2 navigatorProvider) {
        super("navigation");
        this.navigatorProvider = navigatorProvider;
    }
}
