/*
 * Bundles an executor, an event store, a work scheduler and a synchronization guard. In
 * `CallbackAdapter.execute`, the store (cast to the SQL variant) and the scheduler are used to
 * reschedule every stored transport context.
 */
package app.dispatch2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class Dispatcher {

    public final Executor executor;
    public final events.EventStore store;
    public final WorkScheduler sink;
    public final SynchronizationGuard eventBus;

    public Dispatcher(Executor executor, events.EventStore store, WorkScheduler sink, SynchronizationGuard eventBus) {
        this.executor = executor;
        this.store = store;
        this.sink = sink;
        this.eventBus = eventBus;
    }
}
