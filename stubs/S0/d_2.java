// Stand-in for the Compose runtime's SaveableStateHolderImpl under this obfuscated name: the states
// saved per key (savedStates, empty or the restored ones); f removes a key's saved state.
package S0;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<Object, Map<String, Object>> savedStates;

    public d_2() {
        this(new HashMap<>());
    }

    public d_2(Map<Object, Map<String, Object>> savedStates) {
        this.savedStates = savedStates;
    }

    public void f(Object key) {
        savedStates.remove(key);
    }
}
