// Stand-in for Compose UI's SemanticsConfiguration, which no registry serves under this name (C1.k_2
// is its R8 name): the properties set on a node, by key (set, put), whether it clears the
// descendants' semantics (c) and whether it merges them (d).
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsConfig implements SemanticsReceiver {
    public final Map<SemanticsKey, Object> props = new LinkedHashMap<>();
    public boolean c;
    public boolean d;

    @Override
    public void set(SemanticsKey key, Object value) {
        props.put(key, value);
    }

    public void put(SemanticsKey key, Object value) {
        set(key, value);
    }

    public Object get(SemanticsKey key) {
        // An absent key gives null here; Compose's get throws.
        return props.get(key);
    }
}
