// Stand-in for Coil's ImageRequest under the name the files use: the settings the memory cache
// reads.
package request;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import memory.MemoryKey;

public class ImageRequest {
    public final Context context;
    public final CachePolicy memoryCachePolicy = new CachePolicy();
    public final Extras extras = new Extras();
    public final List<Object> transformations = new ArrayList<>();
    public MemoryKey memoryCacheKey;
    public boolean allowHardware = true;
    public boolean allowInexactSize;

    public ImageRequest(Context context) {
        this.context = context;
    }

    public static class CachePolicy {
        public boolean readEnabled = true;
    }

    public static class Extras {
        public final Map<String, Object> map = new LinkedHashMap<>();
    }
}
