// Stand-in for a disk LRU cache snapshot under the name the files use: a read handle on an entry.
package cache;

public class EntryHandle {
    public final StoreEntry entry;

    public EntryHandle(StoreEntry entry) {
        this.entry = entry;
    }
}
