// Stand-in for Play services' PlatformVersion check of the level that has instant apps (26).
package app.platform;

import android.os.Build;

public final class ApiLevels {
    public static boolean supportsInstantApps() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
