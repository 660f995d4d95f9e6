// Stand-in for a disk LRU cache entry under the name the files use.
package cache;

public class StoreEntry {
    public final String key;

    public StoreEntry(String key) {
        this.key = key;
    }
}
