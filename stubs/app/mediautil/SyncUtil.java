// Stand-in for media3's Log as the files name it.
package app.mediautil;

import android.util.Log;

public final class SyncUtil {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
