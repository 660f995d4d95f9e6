// Stand-in for the Compose runtime's SaveableStateRegistry under this obfuscated name: a tells
// whether a value can be saved (canBeSaved), save returns the values it saves (performSave).
package S0;

import java.util.Map;

public interface g_2 {
    boolean a(Object value);

    Map save();
}
