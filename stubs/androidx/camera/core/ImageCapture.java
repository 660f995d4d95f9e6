// Stand-in for CameraX's ImageCapture (see androidx.camera.core.impl.Quirk): the screen flash that
// a capture lights and clears, and the pictures asked for (e is the R8 lambda that takes one on
// the camera executor); no capture runs behind it.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ImageCapture {
    public final List<Object[]> pictureRequests = new ArrayList<>();

    /**
     * Records the request only; no picture is taken and the callback is never called.
     */
    public static void e(ImageCapture capture, OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        capture.pictureRequests.add(new Object[]{options, executor, callback});
    }

    public static class OutputFileOptions {
    }

    public interface OnImageSavedCallback {
    }

    /** The body that maps the results of all capture requests to the (Void) result of the capture. */
    public static Void a(java.util.List results) {
        return null;
    }

    public interface ScreenFlash {
        /** A flash that lights nothing is done at once. */
        default void apply(long expirationTimeMillis, ScreenFlashListener listener) {
            listener.onCompleted();
        }

        void clear();
    }

    public interface ScreenFlashListener {
        void onCompleted();
    }
}
