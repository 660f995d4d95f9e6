// Stand-in for Compose's NodeCoordinator under R8's name: its measured size (c, packed width and
// height) and its tail node (V0).
package u1;

import V0.q_2;

public class i0_2 {
    public static final c1.N_2 K = new c1.N_2();
    public long c;
    public final q_2 tail = new q_2();

    public q_2 V0() {
        return tail;
    }
}
