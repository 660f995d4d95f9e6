// Stand-in for WorkManager's SettableFuture (R8 name C5.k_2; also imported as futures.ResultFutureImpl):
// a future whose value a holds once set (i/set), failed (setException), taken from another future (k),
// or a C5.a_2 once cancelled; listeners run when it is done.
package C5;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class k_2<V> implements ListenableFuture<V> {
    private static final Object NULL = new Object();
    public volatile Object a;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean i(V value) {
        return complete(value);
    }

    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        // A null error completes this stub with the value null; the library throws
        // NullPointerException instead.
        return complete(error);
    }

    public boolean k(ListenableFuture<?> future) {
        if (a != null) {
            return false;
        }
        // The field a stays null until the other future is done, so set can still succeed in the
        // meantime; in the library, setFuture already blocks later sets.
        future.addListener(() -> {
            try {
                complete(future.get());
            } catch (Exception e) {
                // This keeps the ExecutionException itself, so get wraps it a second time; the
                // library keeps only its cause.
                complete(future.isCancelled() ? new a_2(false) : e);
            }
        }, Runnable::run);
        return true;
    }

    private boolean complete(Object value) {
        List<Runnable> toRun;
        synchronized (this) {
            if (a != null) {
                return false;
            }
            a = value == null ? NULL : value;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new a_2(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return a instanceof a_2;
    }

    @Override
    public boolean isDone() {
        return a != null;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (a == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        if (a == null) {
            wait(unit.toMillis(timeout));
        }
        if (a == null) {
            throw new TimeoutException();
        }
        return result();
    }

    @SuppressWarnings("unchecked")
    private V result() throws ExecutionException {
        if (a instanceof a_2) {
            throw new java.util.concurrent.CancellationException();
        }
        if (a instanceof Throwable) {
            throw new ExecutionException((Throwable) a);
        }
        return a == NULL ? null : (V) a;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (a == null) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }
}
