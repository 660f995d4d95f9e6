// Stand-in for the Compose runtime's SaveableStateRegistry default: values restored by key.
package saveable;

import java.util.Map;

public final class RestoredValues {
    public final Map<String, Object> restored;

    public RestoredValues(Map<String, Object> restored) {
        this.restored = restored;
    }
}
