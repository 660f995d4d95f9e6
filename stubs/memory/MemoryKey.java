// Stand-in for Coil's MemoryCache.Key under the name the files use (memcache.BitmapKey and
// memory.CacheKey were second names of it): a key string and its extras.
package memory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public class MemoryKey {
    public final String key;
    public final Map<String, String> extras;

    public MemoryKey(String key) {
        this(key, Collections.emptyMap());
    }

    public MemoryKey(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MemoryKey && key.equals(((MemoryKey) other).key) && extras.equals(((MemoryKey) other).extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, extras);
    }
}
