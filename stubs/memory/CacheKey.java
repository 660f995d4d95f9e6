// Stand-in for Coil's memory cache key under the name the files use.
package memory;

import java.util.Objects;

public class CacheKey {
    public final String key;

    public CacheKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && Objects.equals(key, ((CacheKey) other).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }
}
