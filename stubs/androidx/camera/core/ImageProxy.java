// Stand-in for CameraX's ImageProxy (see androidx.camera.core.impl.Quirk): a camera frame with its
// size, format and planes; closing it hands the frame back to the camera.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {

    @Override
    void close();

    int getWidth();

    int getHeight();

    int getFormat();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
