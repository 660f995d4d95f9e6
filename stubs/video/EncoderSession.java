// Stand-in for CameraX's VideoEncoderSession: its state (an R8-unboxed enum, value = ordinal + 1),
// the surface request it is configured with, its futures and executor.
package video;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import futures.CompleterFuture;

import java.util.concurrent.Executor;

/**
 * Holds the session's state, futures, completers and executors as public fields for callers to
 * set; a failed configure only raises a flag.
 */
public class EncoderSession implements EncoderSessionCallback {
    public int state = 1;
    public SurfaceRequest surfaceRequest;
    public CompleterFuture readyFuture;
    public CompleterFuture releaseFuture;
    public CallbackToFutureAdapter.Completer<Object> readyCompleter;
    public CallbackToFutureAdapter.Completer<Object> releaseCompleter;
    public CallbackToFutureAdapter.Completer<Object> configureCompleter;
    public final Object encoderFactory;
    public final Executor executor;
    public final Executor sessionExecutor;
    public boolean configureFailed;

    public EncoderSession(Object encoderFactory, Executor executor, Executor sessionExecutor) {
        this.encoderFactory = encoderFactory;
        this.executor = executor;
        this.sessionExecutor = sessionExecutor;
    }

    @Override
    public void onConfigureFailed() {
        configureFailed = true;
    }
}
