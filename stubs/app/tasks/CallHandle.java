// Stand-in for Retrofit's ExecutorCallbackCall, which Retrofit keeps package-private: a call whose
// callbacks run on the callback executor; a call cancelled meanwhile is told it failed.
package app.tasks;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unlike Retrofit's own ExecutorCallbackCall, which rejects a null callback in enqueue at once,
 * this stub checks nothing, so a null callback fails only later, on the callback executor.
 */
public final class CallHandle implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;

    public CallHandle(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback callback) {
        delegate.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                callbackExecutor.execute(() -> {
                    if (delegate.isCanceled()) {
                        callback.onFailure(CallHandle.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(CallHandle.this, response);
                    }
                });
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                callbackExecutor.execute(() -> callback.onFailure(CallHandle.this, t));
            }
        });
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public Response execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call clone() {
        return new CallHandle(callbackExecutor, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
