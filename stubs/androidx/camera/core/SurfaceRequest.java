// Stand-in for CameraX's SurfaceRequest (see androidx.camera.core.impl.Quirk): a request for a
// surface to draw camera frames on; no camera runs behind it.
package androidx.camera.core;

public class SurfaceRequest {
}
