// Stand-in for CameraX's Logger (see androidx.camera.core.impl.Quirk): writes to android.util.Log.
package androidx.camera.core;

import android.util.Log;

/**
 * Logs every call directly, skipping CameraX Logger's minimum-level check.
 */
public final class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void w(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
