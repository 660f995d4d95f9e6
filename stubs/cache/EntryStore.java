// Stand-in for a disk LRU cache under the name the files use: the entries written, by key.
package cache;

import java.util.HashMap;
import java.util.Map;

public class EntryStore {
    public final Map<String, StoreEntry> entries = new HashMap<>();

    public StoreEntry find(String key) {
        return entries.get(key);
    }
}
