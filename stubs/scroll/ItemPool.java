// Stand-in for the keyed item pool that CallbackRunnable kind 1 writes: an index of values by key.
package scroll;

import java.util.HashMap;
import java.util.Map;

public class ItemPool {
    public final Index index = new Index();

    public static class Index {
        public final Map<Integer, ItemValue> entries = new HashMap<>();
    }
}
