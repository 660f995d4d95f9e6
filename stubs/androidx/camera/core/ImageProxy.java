// Stand-in for CameraX's ImageProxy (see androidx.camera.core.impl.Quirk): an image that is closed
// once used.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
