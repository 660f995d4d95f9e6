// Stand-in for Compose foundation's isPlatformMagnifierSupported(), which no registry serves under
// this name: the platform magnifier exists from API 28.
package magnifier;

import android.os.Build;

public final class MagnifierSupport {
    private MagnifierSupport() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
