// Stand-in for a Compose node visitor under R8's name: d is called with each node.
package o1;

import V0.q_2;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<q_2> visited = new ArrayList<>();

    public void d(q_2 node) {
        visited.add(node);
    }
}
