/*
 * Tests CallbackRunnable, a Runnable whose run does one of many jobs, picked by an int kind, on a
 * captured receiver and two arguments. Most cases post it to the main looper, idle the looper
 * under Robolectric, then check the receiver's state. Cases that expect an exception call run()
 * directly so that the throw reaches the test and not the looper. The jobs cover video recording
 * and encoding, audio callbacks, camera surface requests and observers, a keyed state pool, emoji
 * font loading, a messaging intent, SDK events sent to Dart and event scheduling.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.SurfaceView;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.emoji2.text.MetadataRepo;

import audio.AudioCapture;
import audio.AudioRecordStream;
import audio.AudioStreamHolder;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.ixrevan.idensic.mobile.sdk.plugin.MethodCallHandler;
import com.ixrevan.idensic.mobile.sdk.plugin.bridge.SNSPluginRemoteMethodBridge;
import com.ixrevan.sns.core.data.model.SNSSDKState;
import decorating.DecoratingBackend;
import emoji.FontRequestLoader;
import encoder.CodecEncoder;
import encoder.EncodeListener;
import encoder.EncoderCallbackHost;
import encoder.EncodingException;
import encoder.ObservableValue;
import encoder.SurfaceSource;
import transport.TransportTarget;
import events.EventRecord;
import events.SqlEventStore;
import futures.CompleterFuture;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugin.common.MethodChannel;
import loading.ViewFinder;
import preview.SurfacePreview;
import preview.SurfaceRequestHandler;
import scheduling.EventScheduler;
import scroll.ItemEntry;
import scroll.ItemValue;
import scroll.ScrollController;
import scroll.ScrollStateSnapshot;
import scroll.StateOwner;
import streams.StreamState;
import textinput.AudioCallback;
import video.AudioStreamCallback;
import video.EncoderSession;
import video.Recorder;
import video.SurfaceUpdateCallback;
import video.VideoOutputHandler;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackRunnableTest {
    /**
     * Runs each task on the calling thread, so work handed to this executor finishes inside the
     * posted runnable.
     */
    private static final Executor DIRECT = Runnable::run;

    /**
     * States the audio test assigns to the capture source before posting.
     */
    enum SourceState { CONFIGURED, STARTED, RELEASED }

    // Posts the runnable to the main thread, as the camera and plugin executors do, and runs it.
    private static void post(Object receiver, Object first, Object second, int kind) {
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(receiver, first, second, kind));
        // idle() runs everything queued on the main looper, so the posted job has finished when
        // post returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recorderConfiguresOneEncoderSessionPerNewSurfaceRequest() {
        Recorder recorder = new Recorder(DIRECT);
        SurfaceRequest previous = new SurfaceRequest();
        SurfaceRequest request = new SurfaceRequest(new Size(640, 480));
        recorder.surfaceRequest = previous;
        // Kind 2 replaces the recorder's surface request: the previous request is serviced, and
        // the new one becomes current and is also appended to requested.
        post(recorder, request, Timebase.UPTIME, 2);
        assertTrue(previous.isServiced());
        assertSame(request, recorder.surfaceRequest);
        assertSame(request, recorder.requested.get(0));

        VideoOutputHandler output = new VideoOutputHandler(recorder);
        // Kind 3 makes an encoder session for a new request and configures it, which leaves the
        // session in state 2.
        post(output, request, Timebase.UPTIME, 3);
        EncoderSession session = recorder.encoderSession;
        assertEquals(2, session.state);
        assertSame(request, session.surfaceRequest);
        // Posting the same request again, or one that already has a surface, keeps the existing
        // session.
        post(output, request, Timebase.UPTIME, 3);
        assertSame(session, recorder.encoderSession);
        SurfaceRequest serviced = new SurfaceRequest();
        serviced.provideSurface();
        post(output, serviced, Timebase.UPTIME, 3);
        assertSame(session, recorder.encoderSession);

        // When configuration fails through the completer, the session records the failure.
        session.configureCompleter.setException(new IllegalStateException("no codec"));
        assertTrue(session.configureFailed);
        // With the session in state 9, kind 3 throws IllegalStateException.
        recorder.encoderSession.state = 9;
        assertThrows(IllegalStateException.class, () -> new CallbackRunnable(output, new SurfaceRequest(), Timebase.UPTIME, 3).run());
    }

    @Test
    public void encoderStopFlushesASurfaceInputAndRestartsOrReleases() throws Exception {
        List<Object> events = new ArrayList<>();
        Runnable returned = () -> events.add("buffers returned");
        CodecEncoder restarting = new CodecEncoder(MediaCodec.createEncoderByType("video/avc"), new SurfaceSource(), 6);
        // Kind 8 stops the encoder: with a surface input it flushes the codec and, from state 6,
        // goes through state 1, start and pause; the buffers-returned runnable runs either way.
        post(restarting, new ArrayList<>(List.of(1)), returned, 8);
        assertTrue(restarting.codecFlushed);
        assertEquals(List.of("state 1", "start", "pause"), restarting.steps);
        // With no input source and in state 7, the encoder is released instead.
        CodecEncoder releasing = new CodecEncoder(MediaCodec.createEncoderByType("video/avc"), null, 7);
        post(releasing, new ArrayList<>(), returned, 8);
        assertEquals(List.of("release"), releasing.steps);
        assertEquals(2, events.size());

        EncodeListener listener = new EncodeListener() {
            public void onEncodeStart() {
                events.add("start");
            }

            public void onEncodeError(EncodingException e) {
                events.add(e);
            }
        };
        // This constructor reports an encode error: the message and the cause are wrapped in an
        // EncodingException and passed to onEncodeError.
        new CallbackRunnable(listener, 0, "codec died", new IllegalStateException("x")).run();
        EncodingException error = (EncodingException) events.get(2);
        assertEquals("codec died", error.getMessage());
        assertEquals("x", error.getCause().getMessage());
        // Kind 10 calls onEncodeStart through the given executor. A rejecting executor makes the
        // post neither fail nor deliver, and in state 8 nothing is delivered either, so the count
        // stays at four.
        post(new EncoderCallbackHost(restarting), DIRECT, listener, 10);
        assertEquals("start", events.get(3));
        post(new EncoderCallbackHost(restarting), (Executor) r -> {
            throw new RejectedExecutionException();
        }, listener, 10);
        restarting.state = 8;
        post(new EncoderCallbackHost(restarting), DIRECT, listener, 10);
        assertEquals(4, events.size());
    }

    @Test
    public void audioCallbacksAreSetOnlyBeforeTheSourceOrStreamStarts() {
        AudioCapture source = new AudioCapture();
        source.state = SourceState.CONFIGURED;
        AudioCallback callback = new AudioCallback();
        // Kind 5 sets the callback only while the source is CONFIGURED; once STARTED, the call
        // fails an assertion.
        post(source, DIRECT, callback, 5);
        assertSame(callback, source.callback);
        source.state = SourceState.STARTED;
        assertThrows(AssertionError.class, () -> new CallbackRunnable(source, DIRECT, callback, 5).run());

        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096);
        AudioRecordStream stream = new AudioRecordStream(record);
        AudioStreamCallback streamCallback = new AudioStreamCallback();
        // Kind 6 installs the stream callback and a recording callback that points back at the
        // stream. A null executor is rejected with IllegalArgumentException, and so is a started
        // stream, with IllegalStateException.
        post(new AudioStreamHolder(stream), streamCallback, DIRECT, 6);
        assertSame(streamCallback, stream.callback);
        assertSame(stream, stream.recordingCallback.stream);
        assertThrows(IllegalArgumentException.class, () -> new CallbackRunnable(new AudioStreamHolder(stream), streamCallback, null, 6).run());
        stream.started.set(true);
        assertThrows(IllegalStateException.class, () -> new CallbackRunnable(new AudioStreamHolder(stream), streamCallback, DIRECT, 6).run());
    }

    @Test
    public void surfaceRequestsAreTrackedObservedAndServed() {
        CaptureRequestTracker tracker = new CaptureRequestTracker();
        CompleterFuture future = new CompleterFuture(ResolvableFuture.create());
        tracker.listeners.add(future);
        // Kind 0 removes the finished request's future from the tracker's listeners.
        post(tracker, new TrackedRequest(), future, 0);
        assertTrue(tracker.listeners.isEmpty());

        AtomicBoolean cancelled = new AtomicBoolean();
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SurfaceUpdateCallback update = new SurfaceUpdateCallback();
        builder.addCameraCaptureCallback(update);
        // Kind 4 sets the cancelled flag and removes the update callback from the session builder.
        post(cancelled, builder, update, 4);
        assertTrue(cancelled.get());
        assertTrue(builder.callbacks.isEmpty());

        StreamState active = new StreamState();
        ObservableValue observable = new ObservableValue(active);
        List<Object> seen = new ArrayList<>();
        Observable.Observer<StreamState> observer = new Observable.Observer<StreamState>() {
            public void onNewData(StreamState value) {
                seen.add(value);
            }

            public void onError(Throwable t) {
            }
        };
        // Kind 9 registers the observer with its executor and, right away, delivers the current
        // value through it.
        post(observable, observer, DIRECT, 9);
        assertSame(DIRECT, observable.observers.get(observer));
        assertEquals(List.of(active), seen);

        SurfacePreview preview = new SurfacePreview(new SurfaceView(RuntimeEnvironment.getApplication()));
        SurfaceRequestHandler handler = preview.requestHandler;
        handler.pendingInvalidate = true;
        SurfaceRequest first = new SurfaceRequest(new Size(320, 240));
        // With an invalidate pending, kind 12 invalidates the request instead of keeping it and
        // clears the flag; the next post stores the request but provides no surface while no
        // surface size is known.
        post(preview, first, null, 12);
        assertTrue(first.invalidated);
        assertFalse(handler.pendingInvalidate);
        assertNull(handler.surfaceRequest);
        post(preview, first, null, 12);
        assertSame(first, handler.surfaceRequest);
        assertFalse(first.provided);
        handler.currentSurfaceSize = new Size(320, 240);
        SurfaceRequest second = new SurfaceRequest(new Size(320, 240));
        // Once the current size is 320x240, a request of that size is provided at once, and the
        // request it replaces is serviced.
        post(preview, second, null, 12);
        assertTrue(first.isServiced());
        assertTrue(second.provided);
    }

    @Test
    public void keyedValueIsWrittenToThePoolAndPublished() {
        ScrollStateSnapshot snapshot = new ScrollStateSnapshot();
        snapshot.controller = new ScrollController();
        StateOwner owner = new StateOwner();
        owner.state = new com.ixrevan.sns.internal.core.domain.d_2();
        owner.state.b = snapshot;
        ItemValue value = new ItemValue();
        // Kind 1 tags the snapshot with the key and publishes the value at index 3; a null value
        // at index 4 leaves no pool entry for it.
        post(owner, "list", new ItemEntry(3, value), 1);
        assertEquals("list", snapshot.tag);
        assertSame(value, snapshot.controller.published.get(3));
        post(owner, "list", new ItemEntry(4, null), 1);
        assertFalse(snapshot.controller.pool.index.entries.containsKey(4));
    }

    @Test
    public void emojiFontLoadWithoutAProviderFailsAndShutsThePoolDown() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        Throwable[] failure = {null};
        ViewFinder callback = new ViewFinder() {
            public void onLoaded(MetadataRepo repo) {
            }

            public void onFailed(Throwable t) {
                failure[0] = t;
            }
        };
        // Kind 11 loads the emoji font on the pool; with no font provider present it passes the
        // failure to the callback and shuts the pool down.
        post(new FontRequestLoader(RuntimeEnvironment.getApplication()), callback, pool, 11);
        assertEquals("EmojiCompat font provider not available on this device.", failure[0].getMessage());
        assertTrue(pool.isShutdown());
    }

    @Test
    public void messagingIntentTaskCompletesEvenWhenHandlingFails() {
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        EnhancedIntentService service = new EnhancedIntentService() {
            public void handleIntent(Intent intent) {
                throw new IllegalStateException(intent.getAction());
            }
        };
        // Kind 22 lets the handling exception propagate yet still completes the task.
        assertThrows(IllegalStateException.class, () -> new CallbackRunnable(service, new Intent("push"), done, 22).run());
        assertTrue(done.getTask().isComplete());
    }

    @Test
    public void sdkStateChangesAndBridgeCallsReachDart() {
        List<MethodCall> calls = new ArrayList<>();
        BinaryMessenger messenger = new BinaryMessenger() {
            public void send(String channel, ByteBuffer message) {
                send(channel, message, null);
            }

            public void send(String channel, ByteBuffer message, BinaryReply callback) {
                // Decoding reads from the buffer's position, so the buffer is rewound to 0 first.
                message.rewind();
                calls.add(StandardMethodCodec.INSTANCE.decodeMethodCall(message));
            }

            public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            }
        };
        MethodChannel channel = new MethodChannel(messenger, "idensic_mobile_sdk_plugin");
        // Kind 23 sends onStatusChanged with the previous and the new state names as a map.
        post(new MethodCallHandler(channel), new SNSSDKState("Initial"), new SNSSDKState("Pending"), 23);
        assertEquals("onStatusChanged", calls.get(0).method);
        assertEquals(Map.of("prevStatus", "Initial", "newStatus", "Pending"), calls.get(0).arguments);
        // Kind 24 forwards the method name and its arguments as they are.
        post(new SNSPluginRemoteMethodBridge(channel), "onEvent", Map.of("eventType", "x"), 24);
        assertEquals("onEvent", calls.get(1).method);
        assertEquals(Map.of("eventType", "x"), calls.get(1).arguments);
    }

    @Test
    public void scheduledEventIsDecoratedAndStoredOnlyForARegisteredBackend() {
        SqlEventStore store = new SqlEventStore();
        EventScheduler scheduler = new EventScheduler(store);
        List<EventRecord> decorated = new ArrayList<>();
        // Only the cct transport has a decorating backend, which records each event it decorates
        // and returns a new record with the same transport name.
        scheduler.backendRegistry.put("cct", (DecoratingBackend) record -> {
            decorated.add(record);
            return new EventRecord(record.transportName);
        });
        TransportTarget cct = new TransportTarget("cct");
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(scheduler, cct, null, new EventRecord("log")));
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(scheduler, new TransportTarget("none"), null, new EventRecord("log")));
        // Both runnables are queued before this one idle, so both run; the one for the
        // unregistered transport none is dropped, leaving one decoration, one scheduled target and
        // one row in each table.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, decorated.size());
        assertEquals(List.of(cct), scheduler.scheduled);
        assertEquals(1, DatabaseUtils.queryNumEntries(store.db, "events"));
        assertEquals(1, DatabaseUtils.queryNumEntries(store.db, "transport_contexts"));
    }
}
