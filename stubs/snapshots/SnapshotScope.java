// Stand-in for Compose's Snapshot statics: the current thread's snapshot, entering a snapshot whose
// reads are not observed, and restoring the previous one.
package snapshots;

import kotlin.jvm.functions.Function1;

import observe.StateSnapshot;

public final class SnapshotScope {
    private static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();

    public static StateSnapshot current() {
        return CURRENT.get();
    }

    public static StateSnapshot enterNonObservable(StateSnapshot snapshot) {
        StateSnapshot previous = CURRENT.get();
        CURRENT.set(new StateSnapshot(null));
        return previous;
    }

    public static void restore(StateSnapshot snapshot, StateSnapshot previous, Function1 readObserver) {
        CURRENT.set(previous);
    }
}
