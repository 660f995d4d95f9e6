// Stand-in for CameraX's ImageCapture (see androidx.camera.core.impl.Quirk): the screen flash that
// a capture lights and clears; no capture runs behind it.
package androidx.camera.core;

public class ImageCapture {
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
