// Stand-in for Coil's MemoryCache.Value under the name the files use (memcache.CachedBitmap and
// memory.CachedValue were second names of it): a cached bitmap and its extras.
package memory;

import android.graphics.Bitmap;

import java.util.Map;

public class CacheValue {
    public final Bitmap bitmap;
    public final Map<String, Object> extras;

    public CacheValue(Bitmap bitmap, Map<String, Object> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
