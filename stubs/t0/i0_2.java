// Stand-in for a Compose foundation text drag observer under this obfuscated name: e receives each
// drag position (packed Offset).
package t0;

import java.util.ArrayList;
import java.util.List;

public class i0_2 {
    public final List<Long> positions = new ArrayList<>();

    public void e(long position) {
        positions.add(position);
    }
}
