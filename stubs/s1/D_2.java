// Stand-in for Compose's layout-modifier observer under R8's name: g tells whether it is attached,
// c is the node to invalidate (l), d marks it for an update.
package s1;

import runtime.MutableValue;

public class D_2 {
    public MutableValue g = new MutableValue(false);
    public Invalidation c;
    public boolean d;

    public interface Invalidation {
        void l();
    }
}
