// Stand-in for CameraX's scheduled camera reopen, which the files name by an R8 class name in the
// androidx.lifecycle package that no registry serves: whether it was cancelled (b) and the state
// callback that reopens (d).
package androidx.lifecycle;

public final class q0_2 {
    public boolean b;
    public final Object d;

    public q0_2(Object d) {
        this.d = d;
    }
}
