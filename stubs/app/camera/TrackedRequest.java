// Stand-in for a request listener that CameraX's camera2 RequestMonitor tracks (a type only).
package app.camera;

public class TrackedRequest {
}
