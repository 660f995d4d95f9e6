// Stand-in for an entry of Coil's weak memory cache (common.WeakBitmapCache) under the name the
// files use.
package memory;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.Map;

public class WeakEntry {
    public final WeakReference<Bitmap> bitmapRef;
    public final Map<String, Object> extras;
    public final int size;

    public WeakEntry(Bitmap bitmap, Map<String, Object> extras, int size) {
        this.bitmapRef = new WeakReference<>(bitmap);
        this.extras = extras;
        this.size = size;
    }
}
