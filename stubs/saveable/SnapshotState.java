// Stand-in for the Compose runtime's SaveableStateHolderImpl: registry holders by key and the
// values saved for keys no longer composed.
package saveable;

import java.util.Map;

import collection.ObjectMap;

public class SnapshotState {
    public final ObjectMap providers;
    public final Map savedValues;

    public SnapshotState(ObjectMap providers, Map savedValues) {
        this.providers = providers;
        this.savedValues = savedValues;
    }
}
