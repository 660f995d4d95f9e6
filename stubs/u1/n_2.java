// Stand-in for Compose's DelegatingNode under R8's name: p is its first delegate.
package u1;

import V0.q_2;

public class n_2 extends q_2 {
    public q_2 p;
}
