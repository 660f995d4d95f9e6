// Stand-in for the Compose runtime's SaveableStateRegistry: the values it saves.
package theme;

import java.util.Map;

public interface ScopeState {
    Map save();
}
