// Stand-in for Coil's weak memory cache under the name the files use (playback.WeakBitmapStore and
// memory.MemoryCache's own weak map were second names of it): a list of weak entries by key, each
// bitmap with its extras and size; put keeps only the newest entry under its key, get hands back
// the first bitmap still reachable, and cleanUp drops the collected entries.
package common;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import memory.MemoryKey;
import memory.WeakEntry;

public class WeakBitmapCache {
    public final LinkedHashMap<MemoryKey, ArrayList<WeakEntry>> cache = new LinkedHashMap<>();
    public int operationsSinceCleanUp;

    public synchronized void put(MemoryKey key, Bitmap bitmap, Map extras, int size) {
        // This replaces the key's whole list; Coil keeps several entries per key, largest size
        // first.
        ArrayList<WeakEntry> list = new ArrayList<>();
        list.add(new WeakEntry(bitmap, extras, size));
        cache.put(key, list);
    }

    public synchronized Bitmap get(MemoryKey key) {
        ArrayList<WeakEntry> list = cache.get(key);
        if (list != null) {
            for (WeakEntry entry : list) {
                Bitmap bitmap = entry.bitmapRef.get();
                if (bitmap != null) {
                    return bitmap;
                }
            }
        }
        return null;
    }

    public synchronized void cleanUp() {
        operationsSinceCleanUp = 0;
        Iterator<ArrayList<WeakEntry>> lists = cache.values().iterator();
        while (lists.hasNext()) {
            ArrayList<WeakEntry> list = lists.next();
            list.removeIf(entry -> entry.bitmapRef.get() == null);
            if (list.isEmpty()) {
                lists.remove();
            }
        }
    }
}
