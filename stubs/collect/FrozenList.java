// Stand-in for Guava's ImmutableList as media3 reaches it after R8: count items, read by index.
package collect;

import java.util.Arrays;

public class FrozenList {
    public final int count;
    private final Object[] items;

    public FrozenList(Object... items) {
        this.items = items.clone();
        count = items.length;
    }

    public Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + " of " + count);
        }
        return items[index];
    }

    public boolean isEmpty() {
        return count == 0;
    }

    @Override
    public String toString() {
        return Arrays.toString(items);
    }
}
