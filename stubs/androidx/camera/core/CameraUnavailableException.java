// Stand-in for CameraX's CameraUnavailableException (see androidx.camera.core.impl.Quirk).
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(String message) {
        super(message);
    }
}
