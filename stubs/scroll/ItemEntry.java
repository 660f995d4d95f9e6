// Stand-in for a keyed entry handed to the item pool: its key and value (null when it has none).
package scroll;

public class ItemEntry {
    private final int key;
    private final ItemValue value;

    public ItemEntry(int key, ItemValue value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public ItemValue getValue() {
        return value;
    }
}
