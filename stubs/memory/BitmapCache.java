// Stand-in for Coil's strong memory cache interface under the name the files use.
package memory;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    void set(CacheKey key, Bitmap bitmap, Map extras);

    CachedValue get(CacheKey key);

    void onLevel(int level);
}
