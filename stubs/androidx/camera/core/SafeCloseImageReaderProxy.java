// Stand-in for CameraX's SafeCloseImageReaderProxy (see androidx.camera.core.impl.Quirk): a
// reader closed once its images are; no image reader stands behind it, so it closes at once.
package androidx.camera.core;

public class SafeCloseImageReaderProxy {
    private boolean closed;

    public void safeClose() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
