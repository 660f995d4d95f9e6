// Stand-in for CameraX's Recorder as CallbackRunnable kinds 2 and 3 use it: its surface request,
// encoder session and executors; the surface requests it is told of are recorded, and no encoder
// runs.
package video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import streams.VideoSink;

public class FlingContinuation {
    public SurfaceRequest surfaceRequest;
    public Timebase timebase;
    public EncoderSession encoderSession;
    public Executor executor;
    public Executor sessionExecutor;
    public Object encoderFactory;
    public final AtomicReference<Object> encoderSpec = new AtomicReference<>();
    public VideoSink sink;
    public final List<SurfaceRequest> requested = new ArrayList<>();

    public FlingContinuation(Executor executor) {
        this.executor = executor;
        this.sessionExecutor = executor;
        this.encoderSession = new EncoderSession(null, executor, executor);
    }

    public static Object getCurrent(AtomicReference<Object> observable) {
        return observable.get();
    }

    public void onSurfaceRequested(SurfaceRequest request, Timebase timebase, boolean created) {
        requested.add(request);
    }
}
