// Stand-in for datatransport's DefaultScheduler factory: the providers it is built from.
package app.scheduling;

public class SchedulerFactory {
    public final Object[] providers;

    public SchedulerFactory(Object executor, Object backends, Object workScheduler, Object eventStore, Object guard) {
        this.providers = new Object[]{executor, backends, workScheduler, eventStore, guard};
    }
}
