// Stand-in for Coil's RealMemoryCache under the name the files use: a strong cache of values and
// the weak cache (common.WeakBitmapCache) of entry lists by key.
package memory;

import java.util.HashMap;
import java.util.Map;

import common.WeakBitmapCache;

public class MemoryCache {
    public final Strong strongCache = new Strong();
    public final WeakBitmapCache weakCache = new WeakBitmapCache();

    public static class Strong {
        public final Map<MemoryKey, CacheValue> values = new HashMap<>();

        public CacheValue get(MemoryKey key) {
            return values.get(key);
        }
    }
}
