// Stand-in for Coil's MemoryCache.Key: equal keys find the same cached bitmap.
package memcache;

public final class BitmapKey {
    public final String key;

    public BitmapKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BitmapKey && key.equals(((BitmapKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
