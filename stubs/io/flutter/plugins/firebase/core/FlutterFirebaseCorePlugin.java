// Stand-in for FlutterFire's core plugin, which no registry serves: k is the R8 lambda that sets up
// a named Firebase app from its options; without Firebase it completes with the app's name; n the one that takes
// the default app's options, which it keeps.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class FlutterFirebaseCorePlugin {
    public final Map<String, GeneratedAndroidFirebaseCore.CoreFirebaseOptions> apps = new HashMap<>();
    public coreoptions.AppOptions defaultOptions;

    public static void k(FlutterFirebaseCorePlugin plugin, GeneratedAndroidFirebaseCore.CoreFirebaseOptions options, String appName, TaskCompletionSource completionSource) {
        plugin.apps.put(appName, options);
        completionSource.setResult(appName);
    }

    public static void n(FlutterFirebaseCorePlugin plugin, coreoptions.AppOptions options, TaskCompletionSource completionSource) {
        plugin.defaultOptions = options;
        completionSource.setResult(null);
    }
}
