// Stand-in for the LRU cache inside Coil's strong memory cache: entries are sized by their
// bytes, and an entry that leaves it (evicted, trimmed or replaced) moves to the owner's weak
// store (app.model.TaggedHolder kind 8 keeps that store in primary).
package memcache;

import android.util.LruCache;

import app.model.TaggedHolder;

import common.WeakBitmapCache;

import memory.MemoryKey;

public class BitmapLruCache extends LruCache<MemoryKey, CacheEntry> {
    private final TaggedHolder owner;

    public BitmapLruCache(int maxSize, TaggedHolder owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(MemoryKey key, CacheEntry entry) {
        return entry.size;
    }

    @Override
    protected void entryRemoved(boolean evicted, MemoryKey key, CacheEntry oldEntry, CacheEntry newEntry) {
        ((WeakBitmapCache) owner.primary).put(key, oldEntry.bitmap, oldEntry.extras, oldEntry.size);
    }
}
