// Stand-in for CameraX's ImageAnalysis use case (see androidx.camera.core.impl.Quirk): the analyzer
// that the camera hands each frame to, on its analysis thread. No camera runs.
package androidx.camera.core;

public final class ImageAnalysis {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
