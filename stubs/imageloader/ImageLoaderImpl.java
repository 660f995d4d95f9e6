// Stand-in for Coil's RealImageLoader under the name the files use: its memory cache (made when
// first used) and its registered keyers, each with the data class it handles.
package imageloader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import memory.MemoryCache;

public class ImageLoaderImpl {
    public final Lazy<MemoryCache> memoryCache;
    public final Components components = new Components();

    public ImageLoaderImpl(boolean withMemoryCache) {
        memoryCache = LazyKt.lazy(() -> withMemoryCache ? new MemoryCache() : null);
    }

    public static class Components {
        public final List<Pair<Object, Class<?>>> keyers = new ArrayList<>();
    }
}
