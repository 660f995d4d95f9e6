// Stand-in for CameraX's FutureCallback (see androidx.camera.core.impl.Quirk).
package androidx.camera.core.impl.utils.futures;

public interface FutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
