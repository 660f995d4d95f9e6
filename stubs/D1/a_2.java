// Stand-in for Compose's onPositioned dispatcher under R8's name: g is the pending node, b runs
// the registered listeners.
package D1;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public Object g;
    public final List<Runnable> listeners = new ArrayList<>();

    public void b() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
