// Stand-in for Coil's weak memory cache under the name the files use: keeps each bitmap weakly,
// with its extras and size, under its key.
package common;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import memory.CacheKey;

public class WeakBitmapCache {
    public final Map<CacheKey, Entry> entries = new HashMap<>();

    public synchronized void put(CacheKey key, Bitmap bitmap, Map extras, int size) {
        entries.put(key, new Entry(new WeakReference<>(bitmap), extras, size));
    }

    public static final class Entry {
        public final WeakReference<Bitmap> bitmap;
        public final Map extras;
        public final int size;

        Entry(WeakReference<Bitmap> bitmap, Map extras, int size) {
            this.bitmap = bitmap;
            this.extras = extras;
            this.size = size;
        }
    }
}
