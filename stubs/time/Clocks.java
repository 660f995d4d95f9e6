// Stand-in for CameraX's time provider under the name the files use: uptime in microseconds.
package time;

import android.os.SystemClock;

public final class Clocks {
    private Clocks() {
    }

    public static long uptimeUs() {
        return SystemClock.uptimeMillis() * 1000;
    }
}
