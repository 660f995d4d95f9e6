// Stand-in for the Compose runtime's SnapshotStateObserver: its change executor and whether it
// was started.
package snapshot;

import kotlin.jvm.functions.Function1;

public class SnapshotApplier {
    public final Function1 onChangedExecutor;
    public boolean started;

    public SnapshotApplier(Function1 onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    public void start() {
        started = true;
    }
}
