// Stand-in for Compose's ModifierLocal manager under R8's name: inserted nodes (d) with their keys
// (e), removed nodes (b) with their keys (c), f = an update is pending; b collects the nodes
// that read a key.
package t1;

import java.util.HashSet;

import L0.e_2;
import V0.q_2;

public class d_2 {
    public boolean f;
    public final e_2<Object> d = new e_2<>(new Object[16], 0);
    public final e_2<Object> e = new e_2<>(new Object[16], 0);
    public final e_2<Object> b = new e_2<>(new Object[16], 0);
    public final e_2<Object> c = new e_2<>(new Object[16], 0);

    public static void b(q_2 node, h_2 key, HashSet<u1.c_2> set) {
        for (q_2 current = node; current != null; current = current.f) {
            if (current instanceof u1.c_2 && ((u1.c_2) current).reads.contains(key)) {
                set.add((u1.c_2) current);
            }
        }
    }
}
