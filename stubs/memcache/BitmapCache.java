// Stand-in for Coil's StrongMemoryCache (memory.BitmapCache was a second name of it), implemented
// by the LRU cache (app.model.TaggedHolder) and the always-missing one (auth.signin.impl.SignInHelper).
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
