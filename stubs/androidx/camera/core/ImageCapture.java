// Stand-in for CameraX's ImageCapture (see androidx.camera.core.impl.Quirk): the screen flash that
// a capture lights and clears; no capture runs behind it.
package androidx.camera.core;

public class ImageCapture {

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
