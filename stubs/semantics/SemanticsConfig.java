// Stand-in for Compose UI's SemanticsConfiguration, which no registry serves under this name: the
// properties set on a node, by key.
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsConfig implements SemanticsReceiver {
    public final Map<SemanticsKey, Object> props = new LinkedHashMap<>();

    @Override
    public void set(SemanticsKey key, Object value) {
        props.put(key, value);
    }

    public Object get(SemanticsKey key) {
        return props.get(key);
    }
}
