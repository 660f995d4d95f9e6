// Stand-in for a compat helper that R8 moved into this package (not CameraX's): lets a pending
// intent sent with these options start its activity from the background.
package androidx.camera.extensions.internal.sessionprocessor;

import android.app.ActivityOptions;

public final class a_2 {
    private a_2() {
    }

    public static ActivityOptions f(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
