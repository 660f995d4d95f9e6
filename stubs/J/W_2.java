// Stand-in for a CameraX surface holder under this obfuscated name: a is its current surface, d
// releases it.
package J;

import androidx.camera.core.impl.DeferrableSurface;

public class W_2 {
    public DeferrableSurface a;
    public boolean released;

    public void d() {
        released = true;
        a.close();
    }
}
