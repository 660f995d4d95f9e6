// Stand-in for R8-merged library lambdas under one name: kind 9 is datatransport DefaultScheduler's
// critical section (store the decorated event, then schedule the upload of its context); other
// kinds are callbacks that run when a surface is done with, and count their runs.
package dispatch;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import transport.TransportTarget;
import events.EventRecord;
import events.SqlEventStore;
import scheduling.EventScheduler;

public class TaskRunnable implements Runnable, SynchronizationGuard.CriticalSection<Object> {
    private final Object receiver;
    private final Object first;
    private final Object second;
    private final int kind;
    public int runs;

    public TaskRunnable(Object receiver, Object first, Object second, int kind) {
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * execute ignores kind, so every kind stores and schedules.
     */
    @Override
    public Object execute() {
        EventScheduler scheduler = (EventScheduler) receiver;
        ((SqlEventStore) scheduler.guard).persist((TransportTarget) first, (EventRecord) second);
        scheduler.scheduled.add((TransportTarget) first);
        return null;
    }

    @Override
    public void run() {
        runs++;
    }
}
