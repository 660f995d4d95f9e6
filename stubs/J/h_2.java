// Stand-in for a CameraX surface-processing holder under this obfuscated name: j receives the
// results handed to it.
package J;

import androidx.core.util.Consumer;

public class h_2 {
    public final Consumer<g0_2> j;

    public h_2(Consumer<g0_2> consumer) {
        this.j = consumer;
    }
}
