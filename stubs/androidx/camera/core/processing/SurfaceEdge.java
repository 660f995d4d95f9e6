// Stand-in for CameraX's SurfaceEdge (see androidx.camera.core.impl.Quirk; a type only).
package androidx.camera.core.processing;

public class SurfaceEdge {
}
