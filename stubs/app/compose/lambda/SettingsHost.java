// Stand-in for navigation-compose's ComposeNavigator: the navigator named "composable" whose
// destinations show composable content.
package app.compose.lambda;

public class SettingsHost extends navigation.Navigator {
    public SettingsHost() {
        super("composable");
    }
}
