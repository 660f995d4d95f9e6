// Stand-in for the LRU cache inside Coil's strong memory cache: entries are sized by their
// bytes, and an entry that leaves it (evicted, trimmed or replaced) moves to the owner's weak
// store (app.model.TaggedHolder kind 8 keeps that store in primary).
package memcache;

import android.util.LruCache;

import app.model.TaggedHolder;

import playback.WeakBitmapStore;

public class BitmapLruCache extends LruCache<BitmapKey, CacheEntry> {
    private final TaggedHolder owner;

    public BitmapLruCache(int maxSize, TaggedHolder owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(BitmapKey key, CacheEntry entry) {
        return entry.size;
    }

    @Override
    protected void entryRemoved(boolean evicted, BitmapKey key, CacheEntry oldEntry, CacheEntry newEntry) {
        ((WeakBitmapStore) owner.primary).store(key, oldEntry.bitmap, oldEntry.extras, oldEntry.size);
    }
}
