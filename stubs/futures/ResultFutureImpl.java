// Stand-in for WorkManager's SettableFuture (its real constructor is private): a future completed
// once by set or setException.
package futures;

import java.util.concurrent.CompletableFuture;

public class ResultFutureImpl<V> extends CompletableFuture<V> {
    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
