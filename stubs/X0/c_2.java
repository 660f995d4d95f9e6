// Stand-in for a Compose UI class under R8's name that takes semantics nodes by index (k), keeping
// them.
package X0;

import java.util.LinkedHashMap;
import java.util.Map;

import C1.o_2;

public class c_2 {
    public final Map<Integer, o_2> nodes = new LinkedHashMap<>();

    public void k(int index, o_2 node) {
        nodes.put(index, node);
    }
}
