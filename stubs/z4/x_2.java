// Stand-in for Navigation's NavigatorProvider under its R8 name: the navigators by name.
package z4;

import java.util.LinkedHashMap;
import java.util.Map;

import navigation.Navigator;

public class x_2 {
    public final Map<String, Navigator> navigators = new LinkedHashMap<>();

    public void addNavigator(Navigator navigator) {
        navigators.put(navigator.name, navigator);
    }
}
