// Stand-in for CameraX's DeferrableSurface (see Quirk): a surface handed out later, which its
// user closes once done with it. No surface stands behind it here.
package androidx.camera.core.impl;

public class DeferrableSurface {
    public void close() {
    }
}
