// Stand-in for Coil's strong memory cache interface under the name the files use.
package memory;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    void set(MemoryKey key, Bitmap bitmap, Map extras);

    CacheValue get(MemoryKey key);

    void onLevel(int level);
}
