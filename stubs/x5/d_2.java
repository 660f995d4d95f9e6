// Stand-in for an owner under R8's name: its registry (a) keeps the registered bridges (e) under
// the lock c, and f stops it once the last one is gone.
package x5;

import java.util.HashSet;
import java.util.Set;

public class d_2 {
    public final Registry a = new Registry();

    public static class Registry {
        public final Object c = new Object();
        public final Set<Object> e = new HashSet<>();
        public boolean stopped;

        public void f() {
            stopped = true;
        }
    }
}
