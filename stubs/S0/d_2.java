// Stand-in for the Compose runtime's SaveableStateHolder under this obfuscated name: the states
// saved per key; f removes a key's saved state.
package S0;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<Object, Map<String, Object>> savedStates = new HashMap<>();

    public void f(Object key) {
        savedStates.remove(key);
    }
}
