// Stand-in for the controller of a keyed item pool (unidentified library code): entries written
// into the pool's index are published to its readers on update() while it is dirty.
package scroll;

import java.util.HashMap;
import java.util.Map;

public class ScrollController {
    public final ItemPool pool = new ItemPool();
    public final Map<Integer, ItemValue> published = new HashMap<>();
    public boolean dirty;

    public void update() {
        if (dirty) {
            published.putAll(pool.index.entries);
            dirty = false;
        }
    }
}
