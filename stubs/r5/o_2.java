// Stand-in for WorkManager's ListenableWorker.Result.Retry (R8 name r5.o_2): the result asking
// WorkManager to run the work again later.
package r5;

public final class o_2 {
    @Override
    public boolean equals(Object other) {
        return other instanceof o_2;
    }

    @Override
    public int hashCode() {
        return 25945934;
    }
}
