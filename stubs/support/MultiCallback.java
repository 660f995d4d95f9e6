// Stand-in for a merged library callback under the name the files use: it holds its target and
// its kind; as a future callback it ignores the outcome.
package support;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public class MultiCallback implements FutureCallback<Object> {
    public final Object target;
    public final int kind;

    public MultiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
