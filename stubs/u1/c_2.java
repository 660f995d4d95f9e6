// Stand-in for Compose's BackwardsCompatNode under R8's name: the keys it reads and N0, its
// update when one of them changes.
package u1;

import java.util.HashSet;
import java.util.Set;

import V0.q_2;

public class c_2 extends q_2 {
    public final Set<Object> reads = new HashSet<>();
    public int updates;

    public void N0() {
        updates++;
    }
}
