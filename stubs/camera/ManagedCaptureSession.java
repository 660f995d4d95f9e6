// Stand-in for CameraX's SynchronizedCaptureSessionImpl, which no registry serves under this name:
// the camera2 session it wraps, the repository of sessions and the executor it finishes on.
package camera;

import android.util.Log;

import java.util.concurrent.Executor;

import capture.RequestBuilder;
import sessions.SessionCompat;

public class ManagedCaptureSession extends CaptureSessionBase {
    public final SessionCompat compat;
    public final RequestBuilder repository;
    public final Executor executor;

    public ManagedCaptureSession(SessionCompat compat, RequestBuilder repository, Executor executor) {
        this.compat = compat;
        this.repository = repository;
        this.executor = executor;
    }

    public void log(String message) {
        Log.d("SyncCaptureSessionImpl", "[" + this + "] " + message);
    }
}
