// Stand-in for Glide's GroupedLinkedMap.LinkedEntry: a key, the values kept under it, and its
// place in the circular recency list (a new entry links to itself).
package pool;

import java.util.ArrayList;

public class PoolEntry {
    public final PoolKey key;
    public ArrayList values;
    public PoolEntry previous;
    public PoolEntry next;

    public PoolEntry(PoolKey key) {
        this.key = key;
        previous = this;
        next = this;
    }
}
