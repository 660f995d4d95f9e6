// Stand-in for CameraX's CameraX instance as the R8 build the files call uses it: the future that
// completes when the camera stack has initialised (no camera is probed; initialise() completes it).
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraX {
    private final ResolvableFuture<Void> initializeFuture = ResolvableFuture.create();

    public ListenableFuture<Void> getInitializeFuture() {
        return initializeFuture;
    }

    public void initialise() {
        initializeFuture.set(null);
    }
}
