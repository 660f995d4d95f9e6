// Stand-in for media3's Util: a handler on the current (or main) looper, and ms/us conversions
// that keep the unset time.
package util;

import android.os.Handler;
import android.os.Looper;

public final class Utils {
    private static final long TIME_UNSET = -9223372036854775807L;

    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    public static long msToUs(long ms) {
        return ms == TIME_UNSET || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }

    public static long usToMs(long us) {
        return us == TIME_UNSET || us == Long.MIN_VALUE ? us : us / 1000;
    }
}
