// Stand-in for CallbackToFutureAdapter.getFuture as the files name it: it hands on to the real
// adapter and wraps the future.
package adapters;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import futures.CompleterFuture;

public final class FutureAdapters {
    private FutureAdapters() {
    }

    public static CompleterFuture getFuture(CallbackToFutureAdapter.Resolver<Object> resolver) {
        return new CompleterFuture(CallbackToFutureAdapter.getFuture(resolver));
    }
}
