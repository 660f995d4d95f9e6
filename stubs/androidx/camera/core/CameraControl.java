// Stand-in for CameraX's CameraControl (see androidx.camera.core.impl.Quirk): the exception a
// cancelled camera operation fails with.
package androidx.camera.core;

public interface CameraControl {
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
