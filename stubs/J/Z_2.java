// Stand-in for a CameraX output configuration under this obfuscated name: h is its output, whose
// surfaces (a) z adds to.
package J;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class Z_2 {
    public final Output h = new Output();

    public static final class Output {
        public final Surfaces a = new Surfaces();
    }

    public static final class Surfaces {
        public final List<Surface> surfaces = new ArrayList<>();

        public void z(Surface surface) {
            surfaces.add(surface);
        }
    }
}
