// Stand-in for Coil's weak memory cache under the name the files use (playback.WeakBitmapStore was
// a second name of it): keeps each bitmap weakly, with its extras and size, under its key; get
// hands back the bitmap while it is still reachable.
package common;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import memory.MemoryKey;

public class WeakBitmapCache {
    public final Map<MemoryKey, Entry> entries = new HashMap<>();

    public synchronized void put(MemoryKey key, Bitmap bitmap, Map extras, int size) {
        entries.put(key, new Entry(new WeakReference<>(bitmap), extras, size));
    }

    public synchronized Bitmap get(MemoryKey key) {
        Entry entry = entries.get(key);
        return entry == null ? null : entry.bitmap.get();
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
