// Stand-in for CameraX's FutureCallback: told of a future's value or its failure.
package androidx.camera.core.impl.utils.futures;

public interface FutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
