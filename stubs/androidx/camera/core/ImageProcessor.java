// Stand-in for CameraX's ImageProcessor (see androidx.camera.core.impl.Quirk).
package androidx.camera.core;

public interface ImageProcessor {
    interface Request {
    }

    Object process(Request request);
}
