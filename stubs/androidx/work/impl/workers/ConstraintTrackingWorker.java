// Stand-in for WorkManager's ConstraintTrackingWorker (see androidx.work.ListenableWorker): the
// lock, the constraints-unmet flag and the result future under their R8 names b, c and d.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object b = new Object();
    public volatile boolean c;
    public final C5.k_2 d = new C5.k_2();
}
