// Stand-in for WorkManager's WorkForegroundRunnable (R8 name B5.u_2): the future it completes (a)
// and the worker whose foreground info it asks for (d).
package B5;

import androidx.work.ListenableWorker;

public class u_2 {
    public final C5.k_2 a = new C5.k_2();
    public final ListenableWorker d;

    public u_2(ListenableWorker worker) {
        this.d = worker;
    }
}
