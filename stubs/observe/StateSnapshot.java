// Stand-in for Compose's Snapshot as a non-observing read sees it: its read observer (none for a
// plain snapshot).
package observe;

import kotlin.jvm.functions.Function1;

public class StateSnapshot {
    private final Function1 readObserver;

    public StateSnapshot(Function1 readObserver) {
        this.readObserver = readObserver;
    }

    public Function1 readObserver() {
        return readObserver;
    }
}
