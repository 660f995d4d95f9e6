// Stand-in for CameraX's MainThreadAsyncHandler (see androidx.camera.core.impl.Quirk).
package androidx.camera.core.impl.utils;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadAsyncHandler {
    private static Handler instance;

    public static synchronized Handler getInstance() {
        if (instance == null) {
            // Needs API 28, unlike CameraX's HandlerCompat call.
            instance = Handler.createAsync(Looper.getMainLooper());
        }
        return instance;
    }
}
