// Stand-in for Coil's RealMemoryCache under the name the files use: a strong cache of values and a
// weak cache of entry lists by key, which is cleaned of collected bitmaps now and then.
package memory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MemoryCache {
    public final Strong strongCache = new Strong();
    public final Weak weakCache = new Weak();

    public static class Strong {
        public final Map<MemoryKey, CacheValue> values = new HashMap<>();

        public CacheValue get(MemoryKey key) {
            return values.get(key);
        }
    }

    public static class Weak {
        public final LinkedHashMap<MemoryKey, ArrayList<WeakEntry>> cache = new LinkedHashMap<>();
        public int operationsSinceCleanUp;

        public void cleanUp() {
            operationsSinceCleanUp = 0;
            Iterator<ArrayList<WeakEntry>> lists = cache.values().iterator();
            while (lists.hasNext()) {
                ArrayList<WeakEntry> list = lists.next();
                list.removeIf(entry -> entry.bitmapRef.get() == null);
                if (list.isEmpty()) {
                    lists.remove();
                }
            }
        }
    }
}
