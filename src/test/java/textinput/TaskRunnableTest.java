/*
 * Tests TaskRunnable, which takes a target and two further arguments and, when run on the calling
 * thread, acts on recorders, audio sources, encoder inputs, capture sessions, analytics, event
 * queues and side sheets. Each test builds a target, calls run() directly and asserts on the
 * fields the run changes. The threaded case also idles a background looper to see the posted half
 * of the work.
 */
package textinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import analytics.SessionConfig2;
import androidx.camera.core.impl.DeferrableSurface;
import app.model.PendingReply;
import audio.HandlerWrapper;
import audio.SourceFlow;
import capture.CaptureSession;
import encoder.EncoderInput;
import encoder.CodecEncoder;
import events.EventQueue;
import player.CoroutineScope;
import player.PlayerHolder;
import player.SlotInfo;
import recorder.TimeoutTask;
import recorder.VideoOutput;
import video.Recorder;
import sidesheet.SideSheetBehavior;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    @Test
    public void videoSourceStatesStopTheRecorderOrReleaseItsEncoder() {
        // Runnable::run makes the recorder execute posted work on the calling thread, so its
        // effects are visible as soon as run() returns.
        Recorder idle = new Recorder(Runnable::run);
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // The scheduled task only gives the recorder a real pending ScheduledFuture, which the run
        // is expected to cancel.
        ScheduledFuture<?> timeout = scheduler.schedule(() -> { }, 1, TimeUnit.HOURS);
        idle.sourceTimeout = new TimeoutTask(timeout);
        new TaskRunnable(idle, 3, 1).run();
        scheduler.shutdownNow();
        // For an idle recorder, the run cancels the source timeout, clears it and marks the source
        // stop as complete.
        assertTrue(timeout.isCancelled() && idle.sourceTimeout == null && idle.sourceStopCompleted);

        Recorder recording = new Recorder(Runnable::run);
        recording.activeRecording = new Object();
        recording.videoOutput = new VideoOutput();
        new TaskRunnable(recording, 3, 1).run();
        assertTrue(recording.sourceStopPending);
        // With an active recording and a video output, the stop is only marked pending, and the
        // recording is finalized with 4.
        assertEquals(4, recording.finalizedWith);

        Recorder stopping = new Recorder(Runnable::run);
        stopping.stopFuture = new CompletableFuture<>();
        stopping.videoEncoder = new CodecEncoder("VideoEncoder");
        // When a stop future is pending, the run with 2 releases the video encoder instead.
        new TaskRunnable(stopping, 2, 1).run();
        assertTrue(stopping.videoEncoder.released);
    }

    @Test
    public void audioBufferSizeIsKeptToWholeFrames() {
        SourceFlow stream = new SourceFlow(1024, 4);
        new TaskRunnable(stream, 1030, 2).run();
        // 1030 is rounded down to a multiple of 4. 1030 / 4 is 257.5, so the size becomes 257
        // whole frames of 4, which is 1028.
        assertEquals(1028, stream.bufferSize);
    }

    @Test
    public void inputBuffersAreQueuedOnlyWhileTheEncoderRuns() {
        CodecEncoder encoder = new CodecEncoder("AudioEncoder");
        EncoderInput input = new EncoderInput(encoder);
        encoder.state = 2;
        // Only the first buffer is processed. State 9 rejects buffer 8, and after a codec reset
        // buffer 9 is rejected even though state is back to 2.
        new TaskRunnable(input, 7, 3).run();
        encoder.state = 9;
        new TaskRunnable(input, 8, 3).run();
        input.codecReset = true;
        encoder.state = 2;
        new TaskRunnable(input, 9, 3).run();
        assertEquals(List.of(7), encoder.processed);
    }

    @Test
    public void cameraErrorFiveClosesTheOpenSessionsSurfaces() {
        List<String> closed = new ArrayList<>();
        CaptureSession session = new CaptureSession();
        session.open = true;
        session.deferrableSurfaces = new ArrayList<>(List.of(new DeferrableSurface() {
            @Override
            public void close() {
                closed.add("surface");
            }
        }));
        LinkedHashSet<Object> sessions = new LinkedHashSet<>(List.of(session));
        // Value 4 is expected to do nothing. Value 5 closes the surfaces of each open session,
        // here one surface closed once.
        new TaskRunnable(sessions, 4, 12).run();
        new TaskRunnable(sessions, 5, 12).run();
        assertEquals(List.of("surface"), closed);
    }

    @Test
    public void rendererReadinessIsSentAsAnAnalyticsEvent() {
        SessionConfig2 analytics = new SessionConfig2();
        List<Integer> flags = new ArrayList<>();
        // The listener records the flag of every event sent, so the single expected entry shows
        // exactly one event was sent.
        analytics.listeners.add((event, flag) -> flags.add(flag));
        new TaskRunnable(new CoroutineScope(new CoroutineScope.Slot[]{new CoroutineScope.Slot(new SlotInfo(2))}, analytics), 0, true).run();
        assertEquals(List.of(1033), flags);
    }

    @Test
    public void stateIsSetOnTheOwnersThreadAndPostedToTheBackground() {
        HandlerThread background = new HandlerThread("state");
        background.start();
        // The queue is given a main-looper handler as the owner and a separate background thread's
        // handler, so the two halves of the work can be observed apart.
        EventQueue queue = new EventQueue(new HandlerWrapper(new Handler(Looper.getMainLooper())), new HandlerWrapper(new Handler(background.getLooper())), 0);
        PendingReply reply = new PendingReply(new PlayerHolder(queue));
        new TaskRunnable(reply, 3, 10).run();
        // The owner's side records the value at once, before the background looper has run
        // anything.
        assertEquals(List.of(3), queue.dispatched);
        // The background value appears only after its looper is idled. The pending count then
        // returns to 0.
        Shadows.shadowOf(background.getLooper()).idle();
        assertEquals(3, queue.backgroundValue);
        assertEquals(0, queue.pendingCount);
        background.quit();
    }

    @Test
    public void sideSheetSettlesOnlyWithAView() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.q = new WeakReference<>(null);
        // With an empty WeakReference in q the run leaves i at 0. Once q refers to a view, the
        // same run sets i to the passed 3.
        new TaskRunnable(behavior, 3, 99).run();
        assertEquals(0, behavior.i);
        behavior.q = new WeakReference<>(new View(RuntimeEnvironment.getApplication()));
        new TaskRunnable(behavior, 3, 99).run();
        assertEquals(3, behavior.i);
        assertFalse(behavior.q.get() == null);
    }
}
