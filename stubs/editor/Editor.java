// Stand-in for a disk LRU cache editor under the name the files use: completing a successful edit
// publishes its entry in the store.
package editor;

import cache.EntryKey;
import cache.EntryStore;
import cache.StoreEntry;

public class Editor {
    public final Object store;
    public final Object entryKey;

    public Editor(EntryStore store, EntryKey entryKey) {
        this.store = store;
        this.entryKey = entryKey;
    }

    public void complete(boolean success) {
        String key = ((EntryKey) entryKey).key;
        EntryStore entryStore = (EntryStore) store;
        synchronized (entryStore) {
            if (success) {
                entryStore.entries.put(key, new StoreEntry(key));
            } else {
                // Unlike the cache, drops even published entries.
                entryStore.entries.remove(key);
            }
        }
    }
}
