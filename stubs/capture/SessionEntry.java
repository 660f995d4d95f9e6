// Stand-in for an entry of CameraX's capture session registry (each one a CaptureSession).
package capture;

public class SessionEntry {
}
