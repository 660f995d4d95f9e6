// Stand-in for the Flutter embedding's ActivityPluginBinding, which no registry serves.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();
}
