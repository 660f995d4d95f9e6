// Stand-in for CameraX's Observable (see androidx.camera.core.impl.Quirk).
package androidx.camera.core.impl;

public interface Observable<T> {
    interface Observer<T> {
        void onNewData(T value);

        void onError(Throwable t);
    }
}
