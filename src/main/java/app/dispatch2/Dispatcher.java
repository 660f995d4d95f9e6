package app.dispatch2;

import java.util.concurrent.Executor;

/**
 * Holds the collaborators used when pending work is rescheduled; store must be an SqlEventStore
 * for that path.
 */
public final class Dispatcher {

    public final Executor executor;
    public final events.EventStore store;
    public final WorkScheduler sink;
    public final synchronization.SynchronizationGuard eventBus;

    public Dispatcher(Executor executor, events.EventStore store, WorkScheduler sink, synchronization.SynchronizationGuard eventBus) {
        this.executor = executor;
        this.store = store;
        this.sink = sink;
        this.eventBus = eventBus;
    }
}
