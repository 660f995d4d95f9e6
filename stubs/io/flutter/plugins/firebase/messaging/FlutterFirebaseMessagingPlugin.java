// Stand-in for FlutterFire's messaging plugin, which no registry serves: p is its R8 lambda that
// takes a message map; without Firebase the map is kept here.
package io.flutter.plugins.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlutterFirebaseMessagingPlugin {
    public final List<Map> sent = new ArrayList<>();

    public static void p(FlutterFirebaseMessagingPlugin plugin, Map arguments, TaskCompletionSource completionSource) {
        plugin.sent.add(arguments);
        completionSource.setResult(null);
    }
}
