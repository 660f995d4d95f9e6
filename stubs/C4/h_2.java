// Stand-in for Navigation's controller internals under their R8 name, as a new back-stack entry is
// made with them: the host (a, whose c is its context), the host's lifecycle state (i) and the
// view model that keeps the entries' stores (o).
package C4;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public class h_2 {
    public final Host a;
    public final Object o;
    private final Lifecycle.State hostLifecycleState;

    public h_2(Context context, Lifecycle.State hostLifecycleState, Object o) {
        this.a = new Host(context);
        this.hostLifecycleState = hostLifecycleState;
        this.o = o;
    }

    public Lifecycle.State i() {
        return hostLifecycleState;
    }

    public static class Host {
        public final Context c;

        Host(Context c) {
            this.c = c;
        }
    }
}
