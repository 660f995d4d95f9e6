/*
 * Checks, under Robolectric, that ExternalRunnable performs a different action depending on the
 * number passed with its target. The actions include draining and closing streams, unregistering
 * receivers, posting audio session ids, cancelling worker jobs, closing camera sessions and
 * devices, running deferred tasks, updating views and counting down. Each test builds the target,
 * calls run() directly on the test thread and then inspects the target's fields or the shadowed
 * Android state. Work posted to the paused main looper only becomes visible after idleMain.
 * Several cases also check that an exception from the target reaches the caller, and what state it
 * leaves behind.
 */
package org.apache.tika.parser.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.q0_2;
import org.robolectric.RuntimeEnvironment;
import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import analytics.SessionConfig2;
import audio.HandlerWrapper;
import availability.AvailabilityCallbackWrapper;
import camera.CallbackQueue;
import camera.CameraImpl;
import camera.CaptureController;
import camera.CaptureSessionBase;
import camera.ManagedCaptureSession;
import camera.ProcessingSession;
import camera.ReopenTask;
import capture.RequestBuilder;
import com.google.android.gms.common.api.internal.v_2;
import dispatch.EventDispatcher;
import events.EventCallback;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import latch.CountdownTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import player.NoisyAudioManager;
import player.NoisyAudioReceiver;
import player.PlayerImpl;
import player.PlayerListener;
import player.SessionContext;
import receivers.ReceiverRegistration;
import scroll.ScrollHost;
import scroll.ScrollState;
import scroll.ScrollStateSnapshot;
import sessions.CaptureSessionCompat;
import sessions.SessionCompat;
import sidesheet.SideSheetBehavior;
import ui.FrameOwner;
import views.Indicator;
import views.OverlayView;

@RunWith(RobolectricTestRunner.class)
public class ExternalRunnableTest {

    /**
     * Robolectric's application, shared by the tests as the context for receivers, system services
     * and views.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task now queued on Robolectric's paused main looper. Broadcasts and handler posts
     * stay queued until this is called, so assertions about their effects must come after it.
     */
    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Records a close call so a test can check after run() that the stream was closed, while
     * available() still reports how much of the buffer is unread.
     */
    private static final class TrackedStream extends ByteArrayInputStream {
        boolean closed;

        TrackedStream(byte[] data) {
            super(data);
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void drainsAProcessStreamOnAThreadAndClosesIt() throws Exception {
        // A real child process writes 100000 zero bytes to its stdout, and the drain thread is the
        // only reader of that output.
        Process process = new ProcessBuilder("sh", "-c", "head -c 100000 /dev/zero").start();
        Thread drain = new Thread(new ExternalRunnable(process.getInputStream(), 0));
        drain.start();
        // Bounds the wait for the drain thread to 10 seconds instead of blocking forever if it
        // never finishes.
        drain.join(10000);
        assertEquals(0, process.waitFor());
        // A read after the drain throws, which shows the runnable closed the process stream rather
        // than only reading it to the end.
        assertThrows(IOException.class, () -> process.getInputStream().read());

        // With an in-memory stream the same role runs on the calling thread: it consumes all 5000
        // bytes, so available() is 0, and it closes the stream.
        TrackedStream stream = new TrackedStream(new byte[5000]);
        new ExternalRunnable(stream, 0).run();
        assertEquals(0, stream.available());
        assertTrue(stream.closed);
    }

    @Test
    public void drainSwallowsAReadErrorAndStillCloses() {
        // A one-element array lets the anonymous stream set a flag that the test can read
        // afterwards, since captured locals must be effectively final.
        boolean[] closed = {false};
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken pipe");
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // Every read fails, yet run() returns normally and the stream is still closed.
        new ExternalRunnable(failing, 0).run();
        assertTrue(closed[0]);
    }

    /**
     * The first broadcast reaches the receiver while manager.registered is false and leaves the
     * player playing. Only after the flag is set does the same broadcast pause it. Role 1 then
     * removes the receiver from the application.
     */
    @Test
    public void noisyAudioPausesThePlayerOnlyWhileRegistered() {
        NoisyAudioManager manager = new NoisyAudioManager();
        PlayerImpl player = new PlayerImpl();
        NoisyAudioReceiver receiver = new NoisyAudioReceiver(new Handler(Looper.getMainLooper()), manager,
                new PlayerListener(player));
        app.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));

        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idleMain();
        assertTrue(player.playWhenReady);

        manager.registered = true;
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idleMain();
        assertFalse(player.playWhenReady);
        // The reason code is compared as recorded by the player.
        assertEquals(3, player.playWhenReadyChangeReason);

        new ExternalRunnable(new ReceiverRegistration(app, receiver), 1).run();
        // Searches Robolectric's list of registered receivers by identity, so the test fails if
        // this receiver is still among them.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(w -> w.broadcastReceiver == receiver));
    }

    /**
     * Role 3 sets the session id at once but hands it to listeners only through a message posted
     * to the dispatcher's handler. That is why delivered stays empty until the main looper is
     * idled.
     */
    @Test
    public void newAudioSessionIdIsSetAndPostedToALiveHandler() {
        EventDispatcher dispatcher = new EventDispatcher(new HandlerWrapper(new Handler(Looper.getMainLooper())));
        List<Integer> delivered = new ArrayList<>();
        dispatcher.sessionIdListeners.add(delivered::add);
        new ExternalRunnable(new SessionContext(app, dispatcher), 3).run();
        assertNotNull(dispatcher.sessionId);
        assertTrue(delivered.isEmpty());
        idleMain();
        assertEquals(Collections.singletonList(dispatcher.sessionId), delivered);

        // The thread is started and its looper quit before use, so any post to deadHandler is
        // refused. The id is still assigned, but nothing ends up queued.
        HandlerThread thread = new HandlerThread("dead");
        thread.start();
        Handler deadHandler = new Handler(thread.getLooper());
        thread.quit();
        EventDispatcher late = new EventDispatcher(new HandlerWrapper(deadHandler));
        new ExternalRunnable(new SessionContext(app, late), 3).run();
        assertNotNull(late.sessionId);
        assertFalse(deadHandler.hasMessagesOrCallbacks());
    }

    /**
     * After role 4 has run, a later sendEvent still reaches the registered listener exactly once,
     * carrying the flag and event kind asserted below.
     */
    @Test
    public void playerReleaseIsSentBeforeTheListenersAreReleased() {
        SessionConfig2 collector = new SessionConfig2();
        List<Integer> flags = new ArrayList<>();
        List<Integer> kinds = new ArrayList<>();
        collector.listeners.add((event, flag) -> {
            flags.add(flag);
            kinds.add(event.kind);
        });
        new ExternalRunnable(collector, 4).run();
        collector.sendEvent(0L, 1, new EventCallback(1));
        assertEquals(Collections.singletonList(1028), flags);
        assertEquals(Collections.singletonList(29), kinds);
    }

    /**
     * A minimal CoroutineWorker whose doWork succeeds at once. Its parameters carry a random id,
     * empty input, an executor that runs tasks on the calling thread, and the TaskExecutor given
     * by the test.
     */
    private static final class Worker extends CoroutineWorker {
        Worker(Context context, TaskExecutor taskExecutor) {
            super(context, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, taskExecutor, null, null, null));
        }

        @Override
        public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
            return ListenableWorker.Result.success();
        }
    }

    @Test
    public void cancelledWorkFutureCancelsTheWorkersJob() {
        // Reports pending tasks but drops every command, so nothing scheduled through the serial
        // executor ever runs and the worker's job is affected only by role 5.
        SerialExecutor neverRuns = new SerialExecutor() {
            @Override
            public boolean hasPendingTasks() {
                return true;
            }

            @Override
            public void execute(Runnable command) {
            }
        };
        // The main-thread executor runs tasks inline, while the serial executor is the one that
        // drops everything.
        TaskExecutor taskExecutor = new TaskExecutor() {
            @Override
            public Executor getMainThreadExecutor() {
                return Runnable::run;
            }

            @Override
            public SerialExecutor getSerialTaskExecutor() {
                return neverRuns;
            }
        };
        // With its future left alone, role 5 leaves the worker's job active.
        Worker running = new Worker(app, taskExecutor);
        new ExternalRunnable(running, 5).run();
        assertTrue(running.getJob$work_runtime_release().isActive());

        // Cancelling the worker's future before role 5 runs makes the runnable cancel the job as
        // well.
        Worker stopped = new Worker(app, taskExecutor);
        stopped.getFuture$work_runtime_release().cancel(true);
        new ExternalRunnable(stopped, 5).run();
        assertTrue(stopped.getJob$work_runtime_release().isCancelled());
    }

    /**
     * Role 6 treats 300000 as the boundary. At 299999 the state is not expired and elapsed is left
     * untouched. At exactly 300000 the state expires and elapsed is reset to 0.
     */
    @Test
    public void stateExpiresOnlyOnceTheElapsedTimeIsReached() {
        ScrollState state = new ScrollState();
        ScrollStateSnapshot snapshot = new ScrollStateSnapshot();
        snapshot.host = new ScrollHost();
        snapshot.host.state = state;
        snapshot.elapsed = 299999L;
        new ExternalRunnable(snapshot, 6).run();
        assertFalse(state.expired);
        assertEquals(299999L, snapshot.elapsed);
        snapshot.elapsed = 300000L;
        new ExternalRunnable(snapshot, 6).run();
        assertTrue(state.expired);
        assertEquals(0L, snapshot.elapsed);
    }

    /**
     * A pending exit whose stored event is ACTION_HOVER_EXIT reaches the hover listener once and
     * clears the pending flag. If the stored event is a HOVER_MOVE instead, role 7 throws
     * IllegalStateException.
     */
    @Test
    public void pendingHoverExitIsDispatchedAndAnOverwrittenOneFails() {
        v1.v_2 host = new v1.v_2(app);
        List<Integer> actions = new ArrayList<>();
        host.setOnHoverListener((v, e) -> actions.add(e.getActionMasked()));
        host.hoverExitPending = true;
        host.previousHoverEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_EXIT, 0, 0, 0);
        new ExternalRunnable(host, 7).run();
        assertFalse(host.hoverExitPending);
        assertEquals(Collections.singletonList(MotionEvent.ACTION_HOVER_EXIT), actions);

        host.previousHoverEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 0, 0, 0);
        assertThrows(IllegalStateException.class, () -> new ExternalRunnable(host, 7).run());
    }

    /**
     * Role 8 invokes a Kotlin Function0 and role 10 a DeferredAction. The shared list shows that
     * both ran, in call order.
     */
    @Test
    public void outOfFrameTaskAndDeferredActionRun() {
        List<String> ran = new ArrayList<>();
        new ExternalRunnable((kotlin.jvm.functions.Function0<Unit>) () -> {
            ran.add("frame");
            return Unit.INSTANCE;
        }, 8).run();
        new ExternalRunnable((jobs.DeferredAction) () -> ran.add("deferred"), 10).run();
        assertEquals(Arrays.asList("frame", "deferred"), ran);
    }

    /**
     * Role 9 first calls the layout callback with true and then checkForSemanticsChanges, clearing
     * semanticsCheckScheduled. When the check throws, the exception reaches the caller and the
     * flag stays set.
     */
    @Test
    public void semanticsCheckRunsAfterLayoutAndStaysScheduledWhenItThrows() {
        List<String> steps = new ArrayList<>();
        boolean[] fail = {false};
        // The callback records the argument it receives, so "layout true" in steps shows the value
        // that role 9 passed.
        FrameOwner owner = new FrameOwner(sendPointerUpdate -> steps.add("layout " + sendPointerUpdate)) {
            @Override
            public void checkForSemanticsChanges() {
                steps.add("semantics");
                if (fail[0]) {
                    throw new IllegalStateException();
                }
            }
        };
        owner.semanticsCheckScheduled = true;
        new ExternalRunnable(owner, 9).run();
        assertEquals(Arrays.asList("layout true", "semantics"), steps);
        assertFalse(owner.semanticsCheckScheduled);

        fail[0] = true;
        owner.semanticsCheckScheduled = true;
        assertThrows(IllegalStateException.class, () -> new ExternalRunnable(owner, 9).run());
        assertTrue(owner.semanticsCheckScheduled);
    }

    /**
     * Registers shadow camera "0" and opens it through the real CameraManager API. Both the device
     * callback and the session callback are posted to the main handler, so device[0] and
     * session[0] are only filled in after idleMain.
     */
    @Test
    public void closesTheCameraDeviceAndCaptureSession() throws Exception {
        CameraManager manager = app.getSystemService(CameraManager.class);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(manager).addCamera("0", characteristics);
        Handler main = new Handler(Looper.getMainLooper());
        CameraDevice[] device = new CameraDevice[1];
        boolean[] deviceClosed = {false};
        manager.openCamera("0", new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                device[0] = camera;
            }

            @Override
            public void onClosed(CameraDevice camera) {
                deviceClosed[0] = true;
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
            }

            @Override
            public void onError(CameraDevice camera, int error) {
            }
        }, main);
        idleMain();
        CameraCaptureSession[] session = new CameraCaptureSession[1];
        boolean[] sessionClosed = {false};
        device[0].createCaptureSession(Collections.emptyList(), new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(CameraCaptureSession s) {
                session[0] = s;
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession s) {
            }

            @Override
            public void onClosed(CameraCaptureSession s) {
                sessionClosed[0] = true;
            }
        }, main);
        idleMain();

        RequestBuilder repository = new RequestBuilder();
        List<Runnable> onSessionExecutor = new ArrayList<>();
        // The session executor only collects runnables, so the test decides when the finishing
        // step runs.
        ManagedCaptureSession managed = new ManagedCaptureSession(
                new SessionCompat(new CaptureSessionCompat(session[0])), repository, onSessionExecutor::add);
        // Role 20 closes the capture session and adds the managed session to
        // repository.closingSessions. Its finishing step is queued on the executor and does not
        // run yet, which is why finished flips only after the collected task is run.
        new ExternalRunnable(managed, 20).run();
        idleMain();
        assertTrue(sessionClosed[0]);
        assertTrue(repository.closingSessions.contains(managed));
        assertFalse(managed.finished);
        onSessionExecutor.get(0).run();
        assertTrue(managed.finished);

        // Role 11 closes the camera device, and onClosed arrives once the main looper is idled.
        new ExternalRunnable(device[0], 11).run();
        idleMain();
        assertTrue(deviceClosed[0]);

        // Without an underlying session, role 20 fails with a NullPointerException that carries
        // the message checked below.
        ManagedCaptureSession unopened = new ManagedCaptureSession(null, repository, onSessionExecutor::add);
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new ExternalRunnable(unopened, 20).run());
        assertEquals("Need to call openCaptureSession before using this API.", e.getMessage());
    }

    /**
     * Role 12 chooses the open path from the camera state and the callback's activeResume flag.
     * State 7 with activeResume set gives a forced open marked as coming from a scheduled reopen.
     * State 6 without the flag gives a plain open. State 4 throws IllegalStateException, but once
     * reopen.b is true the same run passes and leaves the state at 4.
     */
    @Test
    public void scheduledReopenPicksForcedOrPlainOpenAndChecksTheState() {
        CameraImpl camera = new CameraImpl();
        ReopenTask callback = new ReopenTask(camera);
        q0_2 reopen = new q0_2(callback);
        camera.state = 7;
        callback.activeResume = true;
        new ExternalRunnable(reopen, 12).run();
        assertTrue(camera.forcedOpen);
        assertTrue(camera.fromScheduledReopen);

        camera.state = 6;
        callback.activeResume = false;
        new ExternalRunnable(reopen, 12).run();
        assertFalse(camera.forcedOpen);

        camera.state = 4;
        assertThrows(IllegalStateException.class, () -> new ExternalRunnable(reopen, 12).run());
        reopen.b = true;
        new ExternalRunnable(reopen, 12).run();
        assertEquals(4, camera.state);
    }

    /**
     * Role 15 does nothing while pending is empty. Otherwise it hands pending to dispatch and
     * empties it. Even when dispatch throws, pending ends up empty, so "b" is delivered once and
     * not again on a later run.
     */
    @Test
    public void captureCallbacksAreDeliveredOnceEvenWhenDeliveryThrows() {
        List<List<Object>> delivered = new ArrayList<>();
        boolean[] fail = {false};
        CallbackQueue queue = new CallbackQueue() {
            @Override
            public void dispatch(List<Object> callbacks) {
                // Copies the list because the queue empties pending after dispatch, which would
                // otherwise change the recorded entry.
                delivered.add(new ArrayList<>(callbacks));
                if (fail[0]) {
                    throw new IllegalStateException();
                }
            }
        };
        new ExternalRunnable(queue, 15).run();
        assertTrue(delivered.isEmpty());
        queue.pending.add("a");
        new ExternalRunnable(queue, 15).run();
        fail[0] = true;
        queue.pending.add("b");
        assertThrows(IllegalStateException.class, () -> new ExternalRunnable(queue, 15).run());
        assertTrue(queue.pending.isEmpty());
        assertEquals(Arrays.asList(Collections.singletonList("a"), Collections.singletonList("b")), delivered);
    }

    @Test
    public void cameraSessionRolesReachTheirTargets() {
        boolean[] done = {false};
        // Each block below pairs one role number with its target and checks a single observable
        // effect.
        new ExternalRunnable(new CaptureController(() -> done[0] = true), 13).run();
        assertTrue(done[0]);

        boolean[] cleared = {false};
        new ExternalRunnable((ImageCapture.ScreenFlash) () -> cleared[0] = true, 14).run();
        assertTrue(cleared[0]);

        CaptureSessionBase first = new CaptureSessionBase();
        CaptureSessionBase second = new CaptureSessionBase();
        // Role 16 closes every session in the set, here both entries.
        new ExternalRunnable(new LinkedHashSet<>(Arrays.asList(first, second)), 16).run();
        assertTrue(first.closed && second.closed);
        new ExternalRunnable(first, 19).run();
        assertTrue(first.finished);

        boolean[] deInit = {false};
        new ExternalRunnable(new ProcessingSession(7, () -> deInit[0] = true), 17).run();
        assertTrue(deInit[0]);

        // pendingSurfaces is static and shared by every test, so the surface added here must be
        // removed by role 18 to keep later tests unaffected.
        DeferrableSurface surface = new DeferrableSurface();
        ProcessingSession.pendingSurfaces.add(surface);
        new ExternalRunnable(surface, 18).run();
        assertFalse(ProcessingSession.pendingSurfaces.contains(surface));

        SafeCloseImageReaderProxy reader = new SafeCloseImageReaderProxy();
        new ExternalRunnable(reader, 21).run();
        assertTrue(reader.isClosed());

        boolean[] priorities = {false};
        new ExternalRunnable(new AvailabilityCallbackWrapper(new CameraManager.AvailabilityCallback() {
            @Override
            public void onCameraAccessPrioritiesChanged() {
                priorities[0] = true;
            }
        }), 26).run();
        assertTrue(priorities[0]);
    }

    @Test
    public void viewRolesHideRefreshAndInvalidate() {
        Indicator indicator = new Indicator(app);
        new ExternalRunnable(indicator, 22).run();
        assertEquals(View.GONE, indicator.getVisibility());

        boolean[] refreshed = {false};
        new ExternalRunnable((views.ViewRefresher) () -> refreshed[0] = true, 23).run();
        assertTrue(refreshed[0]);

        OverlayView overlay = new OverlayView(app);
        // Clears the invalidation recorded while the view was constructed, so wasInvalidated
        // reflects only role 24.
        shadowOf(overlay).clearWasInvalidated();
        new ExternalRunnable(overlay, 24).run();
        assertTrue(shadowOf(overlay).wasInvalidated());
    }

    @Test
    public void sideSheetSettlesUntilTheDragHelperStopsThenAppliesTheTarget() {
        FrameLayout parent = new FrameLayout(app);
        View sheet = new View(app);
        // The parent is 400 by 400 with the sheet at the origin, so sliding the sheet to x 300
        // needs movement and smoothSlideViewTo returns true, starting the settle.
        parent.addView(sheet, 100, 100);
        parent.layout(0, 0, 400, 400);
        sheet.layout(0, 0, 100, 100);
        SideSheetBehavior behavior = new SideSheetBehavior();
        // This drag callback allows any view to be captured.
        behavior.j = ViewDragHelper.create(parent, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return true;
            }
        });
        behavior.i = 2;
        v_2 tracker = new v_2(behavior);
        tracker.a = 3;
        assertTrue(behavior.j.smoothSlideViewTo(sheet, 300, 0));
        tracker.b(3);
        assertTrue(tracker.b);
        // While the helper still settles, the step runs and posts itself again.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(tracker.b);
        assertEquals(2, behavior.i);

        // Aborting stops the helper's settling, so the next role 25 run sees it idle.
        behavior.j.abort();
        new ExternalRunnable(tracker, 25).run();
        assertFalse(tracker.b);
        assertEquals(3, behavior.i);

        behavior.i = 4;
        tracker.a = 5;
        new ExternalRunnable(tracker, 25).run();
        assertEquals(4, behavior.i);
    }

    /**
     * Each role 27 run takes one from remaining. Starting at 2, the second run reaches zero and
     * completes without a failure. A third run goes below zero and records an
     * IllegalStateException in failure instead of throwing it.
     */
    @Test
    public void countdownCompletesAtZeroAndFailsBelowIt() {
        CountdownTask countdown = new CountdownTask(2);
        new ExternalRunnable(countdown, 27).run();
        assertFalse(countdown.completed);
        new ExternalRunnable(countdown, 27).run();
        assertTrue(countdown.completed);
        assertNull(countdown.failure);
        new ExternalRunnable(countdown, 27).run();
        assertTrue(countdown.failure instanceof IllegalStateException);

        // When the task is cancelled, role 27 leaves remaining at 1 and does not complete.
        CountdownTask cancelled = new CountdownTask(1);
        cancelled.cancelled = true;
        new ExternalRunnable(cancelled, 27).run();
        assertEquals(1, cancelled.remaining);
        assertFalse(cancelled.completed);
    }
}
