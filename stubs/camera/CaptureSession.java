// Stand-in for CameraX's SynchronizedCaptureSession, which no registry serves under this name.
package camera;

public interface CaptureSession {
}
