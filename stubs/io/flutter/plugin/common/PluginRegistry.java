// Stand-in for Flutter's PluginRegistry, which no registry serves: the listener that an
// ActivityAware plugin adds to be told of an activity result.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {
    interface ActivityResultListener {
        /** True when the listener took the result. */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
