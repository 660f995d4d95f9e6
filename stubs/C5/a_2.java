// Stand-in for WorkManager's AbstractFuture.Cancellation (R8 name C5.a_2): the value a cancelled
// future holds.
package C5;

public final class a_2 {
    public final boolean interrupted;

    public a_2(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
