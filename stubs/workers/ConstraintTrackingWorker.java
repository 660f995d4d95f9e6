// Stand-in for WorkManager's ConstraintTrackingWorker as the R8-renamed release the files call has
// it: the lock, the constraints-unmet flag and the result future under their names b, c and d (the
// served work-runtime keeps them private). No work is scheduled behind it.
package workers;

public class ConstraintTrackingWorker {
    public final Object b = new Object();
    public volatile boolean c;
    public final C5.k_2 d = new C5.k_2();
}
