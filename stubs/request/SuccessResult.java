// Stand-in for Coil's SuccessResult under the name the files use.
package request;

import android.graphics.drawable.Drawable;

import imagesource.DataOrigin;

import memory.MemoryKey;

public class SuccessResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final DataOrigin dataSource;
    public final MemoryKey memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(Drawable drawable, ImageRequest request, DataOrigin dataSource, MemoryKey memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
