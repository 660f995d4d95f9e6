// Stand-in for the Compose runtime's SaveableStateHolder registry holder: the values it saves.
package saveable;

import java.util.Map;

public interface SnapshotEntry {
    Map save();
}
