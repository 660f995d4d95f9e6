// Stand-in for the Compose runtime's SnapshotStateObserver under this obfuscated name: applied
// change sets queue up in b (null, one set, or a list of sets); c drains them and tells whether any
// were pending; a (the field) runs a notification task on the observer's executor; h is the apply
// observer's handle and a() forgets every observation; start() starts it. lock, isApplying and observers
// are what sendNotifications reads: each observer's changed set is handed to its callback while
// hasPendingChanges() tells that one still holds values.
package T0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import runtime.ObserverHandle;
import snapshots.ObserverList;
import snapshots.SnapshotObserver;

public class u_2 {
    public final Function1 a;
    public final AtomicReference<Object> b = new AtomicReference<>();
    public ObserverHandle h;
    public final List<Set<?>> drained = new ArrayList<>();
    public int cleared;
    public boolean started;
    public final Object lock = new Object();
    public boolean isApplying;
    public final ObserverList observers = new ObserverList();

    public u_2(Function1 onChangedExecutor) {
        this.a = onChangedExecutor;
    }

    public boolean c() {
        Object pending = b.getAndSet(null);
        if (pending instanceof Set) {
            drained.add((Set<?>) pending);
        } else if (pending != null) {
            for (Object set : (Collection<?>) pending) {
                drained.add((Set<?>) set);
            }
        }
        // True whenever any set was queued; Compose's drain is true only if one invalidated an
        // observed read.
        return pending != null;
    }

    public void a() {
        cleared++;
    }

    public void start() {
        started = true;
    }

    public boolean hasPendingChanges() {
        synchronized (lock) {
            for (int i = 0; i < observers.size; i++) {
                if (!((SnapshotObserver) observers.content[i]).changed.isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }
}
