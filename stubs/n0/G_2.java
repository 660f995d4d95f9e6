// Stand-in for Compose foundation's LazyLayoutItemProvider under this obfuscated name: the keys of
// its items in order.
package n0;

public class G_2 {
    public final java.util.List<Object> keys = new java.util.ArrayList<>();

    public int itemCount() {
        return keys.size();
    }

    public Object getKey(int index) {
        return keys.get(index);
    }

    public int getIndex(Object key) {
        return keys.indexOf(key);
    }
}
