// Stand-in for Compose UI's SemanticsConfiguration (C1.k_2 is the same class, whose set is e there):
// the semantics properties set on a node, by key.
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyMap implements PropertyReceiver {
    public final Map<PropertyKey, Object> values = new LinkedHashMap<>();

    public void put(PropertyKey key, Object value) {
        values.put(key, value);
    }

    public Object get(PropertyKey key) {
        return values.get(key);
    }
}
