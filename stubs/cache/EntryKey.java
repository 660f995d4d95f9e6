// Stand-in for the key of a disk LRU cache entry under the name the files use.
package cache;

public class EntryKey {
    public final String key;

    public EntryKey(String key) {
        this.key = key;
    }
}
