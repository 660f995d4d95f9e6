// Stand-in for CameraX's Recorder as CallbackRunnable kinds 2 and 3 and its video-source state
// observer use it: its surface request, encoder session and executors, the source state, the active
// recording and its finalization, the source timeout, the pending stop and the encoder; the surface
// requests it is told of are recorded, and no encoder runs.
package video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import encoder.CodecEncoder;
import recorder.TimeoutTask;
import recorder.VideoOutput;
import streams.VideoSink;

public class Recorder {
    public SurfaceRequest surfaceRequest;
    public Timebase timebase;
    public EncoderSession encoderSession;
    public Executor executor;
    public Executor sessionExecutor;
    public Object encoderFactory;
    public final AtomicReference<Object> encoderSpec = new AtomicReference<>();
    public VideoSink sink;
    public final List<SurfaceRequest> requested = new ArrayList<>();
    public int videoSourceState;
    public Object activeRecording;
    public TimeoutTask sourceTimeout;
    public boolean sourceStopPending;
    public VideoOutput videoOutput;
    public Future stopFuture;
    public CodecEncoder videoEncoder;
    public boolean sourceStopCompleted;
    public int finalizedWith = -1;

    public Recorder(Executor executor) {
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

    public void completeSourceStop(boolean error) {
        sourceStopCompleted = true;
    }

    public void finalizeRecording(VideoOutput output, int error, Throwable cause) {
        finalizedWith = error;
    }

    public static void releaseEncoder(CodecEncoder encoder) {
        encoder.released = true;
    }
}
