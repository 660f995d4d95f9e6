// Stand-in for FlutterFire's analytics plugin, which no registry serves: r is the R8 lambda that
// sets a user property, d the one that sets the user id; without Firebase the property is kept here.
package io.flutter.plugins.firebase.analytics;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class FlutterFirebaseAnalyticsPlugin {
    public final Map<String, String> userProperties = new HashMap<>();
    public String userId;

    public static void r(FlutterFirebaseAnalyticsPlugin plugin, String name, String value, TaskCompletionSource completionSource) {
        plugin.userProperties.put(name, value);
        completionSource.setResult(null);
    }

    public static void d(FlutterFirebaseAnalyticsPlugin plugin, String userId, TaskCompletionSource completionSource) {
        plugin.userId = userId;
        completionSource.setResult(null);
    }
}
