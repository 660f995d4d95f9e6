// Stand-in for WorkManager's ListenableWorker. WorkManager is served (work-runtime 2.9.1), but the
// files call the older, R8-renamed release (ConstraintTrackingWorker's fields b, c, d), so
// androidx.work here holds only the members the files use; no work is scheduled behind it.
package androidx.work;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ListenableWorker {
    public abstract ListenableFuture<Object> getForegroundInfoAsync();
}
