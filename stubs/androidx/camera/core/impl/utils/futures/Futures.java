// Stand-in for CameraX's Futures: calls a callback when a future completes, and wraps a future so
// that cancelling the wrapper leaves the original running; immediate and timed-out futures.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Futures {
    private Futures() {
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        future.addListener(() -> {
            V value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (InterruptedException | CancellationException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    public static <V> ListenableFuture<V> nonCancellationPropagating(ListenableFuture<V> future) {
        ResolvableFuture<V> wrapper = ResolvableFuture.create();
        // Even a future that is already done gets a new wrapper here, where CameraX's returns that
        // future itself.
        future.addListener(() -> {
            try {
                wrapper.set(future.get());
            } catch (ExecutionException e) {
                wrapper.setException(e.getCause());
            } catch (InterruptedException | CancellationException e) {
                wrapper.cancel(false);
            }
        }, Runnable::run);
        return wrapper;
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable cause) {
        ResolvableFuture<V> future = ResolvableFuture.create();
        future.setException(cause);
        return future;
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        ResolvableFuture<V> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }

    /** Completes with the future's result, or with timeoutValue once the time is up (cancelling the future if asked). */
    public static <V> ListenableFuture<V> makeTimeoutFuture(long timeoutMillis, ScheduledExecutorService scheduler,
            V timeoutValue, boolean cancelOnTimeout, ListenableFuture<V> future) {
        ResolvableFuture<V> result = ResolvableFuture.create();
        AtomicBoolean timedOut = new AtomicBoolean();
        // The timeout task is scheduled even for a future already done and stays scheduled after
        // the future completes, whereas CameraX's cancels it once the future finishes.
        scheduler.schedule(() -> {
            if (!future.isDone()) {
                timedOut.set(true);
                if (cancelOnTimeout) {
                    future.cancel(true);
                }
                result.set(timeoutValue);
            }
        }, timeoutMillis, TimeUnit.MILLISECONDS);
        future.addListener(() -> {
            try {
                result.set(future.get());
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (InterruptedException | CancellationException e) {
                if (!timedOut.get()) {
                    result.cancel(false);
                }
            }
        }, Runnable::run);
        return result;
    }
}
