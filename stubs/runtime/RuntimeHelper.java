// Stand-in for the R8 outline that makes a new SurfaceControl.Transaction (API 29).
package runtime;

import android.view.SurfaceControl;

public final class RuntimeHelper {
    private RuntimeHelper() {
    }

    public static SurfaceControl.Transaction create() {
        return new SurfaceControl.Transaction();
    }
}
