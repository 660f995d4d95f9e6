// Stand-in for Coil's StrongMemoryCache.
package memcache;

import android.graphics.Bitmap;

import java.util.Map;

import memory.CacheValue;
import memory.MemoryKey;

public interface BitmapCache {
    void putBitmap(MemoryKey key, Bitmap bitmap, Map metadata);

    CacheValue getBitmap(MemoryKey key);

    void onTrimMemory(int level);
}
