// Stand-in for Coil's StrongMemoryCache.
package memcache;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    void putBitmap(BitmapKey key, Bitmap bitmap, Map metadata);

    CachedBitmap getBitmap(BitmapKey key);

    void onTrimMemory(int level);
}
