// Stand-in for datatransport's SafeLoggingExecutor: runs each task on the delegate and logs what
// it throws instead of letting it escape.
package scheduling;

import android.util.Log;

import java.util.concurrent.Executor;

public class GuardedExecutor {
    private final Executor delegate;

    public GuardedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    public void submit(Runnable task) {
        delegate.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
