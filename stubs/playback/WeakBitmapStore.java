// Stand-in for Coil's weak memory cache: bitmaps kept by weak reference under their keys.
package playback;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import memcache.BitmapKey;

public class WeakBitmapStore {
    private final Map<BitmapKey, WeakReference<Bitmap>> bitmaps = new HashMap<>();

    public void store(BitmapKey key, Bitmap bitmap, Map extras, int size) {
        bitmaps.put(key, new WeakReference<>(bitmap));
    }

    public Bitmap get(BitmapKey key) {
        WeakReference<Bitmap> reference = bitmaps.get(key);
        return reference == null ? null : reference.get();
    }
}
