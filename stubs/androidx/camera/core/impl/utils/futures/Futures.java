// Stand-in for CameraX's Futures: calls a callback when a future completes, and wraps a future so
// that cancelling the wrapper leaves the original running.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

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
}
