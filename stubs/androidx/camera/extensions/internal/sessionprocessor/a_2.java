// Stand-in for an R8 outline class that the build placed in this package; k makes the
// SurfaceSyncGroup that media3's PlayerView registers its surface with (API 34).
package androidx.camera.extensions.internal.sessionprocessor;

import android.window.SurfaceSyncGroup;

public final class a_2 {
    private a_2() {
    }

    public static SurfaceSyncGroup k() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
