// Stand-in for compat outlines that R8 moved into this package (not CameraX's): f lets a pending
// intent sent with these options start its activity from the background; k makes the
// SurfaceSyncGroup that media3's PlayerView registers its surface with (API 34).
package androidx.camera.extensions.internal.sessionprocessor;

import android.app.ActivityOptions;
import android.window.SurfaceSyncGroup;

public final class a_2 {
    private a_2() {
    }

    public static ActivityOptions f(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static SurfaceSyncGroup k() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
