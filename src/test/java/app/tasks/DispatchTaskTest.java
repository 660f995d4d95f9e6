/*
 * Robolectric tests for DispatchTask, whose run picks its behaviour from the trailing int and acts
 * on the three objects it was given. The tests cover: 0 and 1, response and failure delivery to a
 * Retrofit callback; 2, external parser output; 3, a queue update; 4, finished work; 5 and 6,
 * camera callback registration and screen flash; 7, focus and metering; 8 and 9, behaviour on
 * detached views. Several tests use CallbackToFutureAdapter so a completer's outcome can be read
 * as a future.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.view.SurfaceView;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import actionmode.ActionModeHelper;
import actionmode.ActionModeSession;
import actionmode.ActionModeSource;
import camera.Camera2Session;
import camera.FocusMeteringController;
import camera.ScreenFlashTask;
import collect.ResultSource;
import common.CallHolder;
import config.SessionConfig2;
import data.DataItem;
import C5.k_2;
import jobs.GenerationalId;
import jobs.JobScheduler;
import jobs.WorkRequest;
import jobs.WorkSpec;
import query.RequestBuilder;
import session.SessionHolder;
import session.SessionState;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import com.google.common.util.concurrent.ListenableFuture;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Proxy answers only isCanceled, read live from the array so a test can flip it between runs;
     * every other method returns null.
     */
    private static retrofit2.Call<Object> call(boolean[] cancelled) {
        return (retrofit2.Call<Object>) Proxy.newProxyInstance(DispatchTaskTest.class.getClassLoader(), new Class[]{retrofit2.Call.class},
                (p, m, a) -> m.getName().equals("isCanceled") ? cancelled[0] : null);
    }

    @Test
    public void callbackGetsTheResponseUnlessTheCallWasCancelled() {
        boolean[] cancelled = {false};
        // A direct executor makes each callback run before run() returns, so got can be checked
        // right away.
        CallHandle handle = new CallHandle(Runnable::run, call(cancelled));
        List<Object> got = new ArrayList<>();
        Callback<Object> callback = new Callback<Object>() {
            @Override
            public void onResponse(retrofit2.Call<Object> c, Response<Object> r) {
                got.add(r.body());
            }

            @Override
            public void onFailure(retrofit2.Call<Object> c, Throwable t) {
                got.add(t);
            }
        };
        new DispatchTask(new CallHolder(handle), callback, Response.success("ok"), 0).run();
        cancelled[0] = true;
        // Once the call is cancelled, a response reaches onFailure as an IOException with the
        // message "Canceled", not the body.
        new DispatchTask(new CallHolder(handle), callback, Response.success("late"), 0).run();
        IllegalStateException error = new IllegalStateException();
        // Kind 1 passes the throwable on unchanged, even while the call is cancelled.
        new DispatchTask(new CallHolder(handle), callback, error, 1).run();
        assertEquals("ok", got.get(0));
        assertEquals("Canceled", ((IOException) got.get(1)).getMessage());
        assertSame(error, got.get(2));
    }

    @Test
    public void externalParserOutputIsMatchedIntoMetadata() {
        ExternalParser parser = new ExternalParser();
        // The first pattern has a fixed key, so group 1 becomes title. The second has an empty
        // key, so group 1 is the key and group 2 the value, which gives lang=en. The line "noise"
        // matches neither pattern.
        parser.setMetadataExtractionPatterns(Map.of(Pattern.compile("Title: (.*)"), "title", Pattern.compile("(\\w+)=(\\w+)"), ""));
        Metadata metadata = new Metadata();
        new DispatchTask(parser, new ByteArrayInputStream("Title: Hi\nlang=en\nnoise\n".getBytes()), metadata, 2).run();
        assertEquals("Hi", metadata.get("title"));
        assertEquals("en", metadata.get("lang"));
    }

    @Test
    public void queueUpdateResolvesTheCurrentPeriodOnce() {
        SessionState player = new SessionState("p2", "timeline1");
        RequestBuilder tracker = new RequestBuilder();
        SessionHolder collector = new SessionHolder(new SessionConfig2(player, tracker));
        DataItem first = new DataItem("p1");
        DataItem second = new DataItem("p2");
        ResultSource queue = new ResultSource();
        queue.add(first);
        queue.add(second);
        // Items are recorded in queue order, and the first one is kept. The passed item becomes
        // the selected one. The current item is second, because its id matches the player's period
        // "p2", and first is tied to "timeline1".
        new DispatchTask(collector, queue, second, 3).run();
        assertEquals(List.of(first, second), tracker.items);
        assertSame(first, tracker.firstItem);
        assertSame(second, tracker.selectedItem);
        assertEquals(second, tracker.currentItem);
        assertEquals("timeline1", tracker.timelines.get(first));
        player.currentPeriodUid = "p1";
        player.timeline = "timeline2";
        // The player is now on p1, yet the current item stays second: the current period was
        // resolved once. The second run records the new timeline against second.
        new DispatchTask(collector, new ResultSource(), "unread", 3).run();
        assertEquals(second, tracker.currentItem);
        assertSame(first, tracker.firstItem);
        assertEquals("timeline2", tracker.timelines.get(second));
    }

    @Test
    public void executedWorkIsRemovedOnceAndListenersAreTold() {
        JobScheduler processor = new JobScheduler();
        List<Object> told = new ArrayList<>();
        processor.listeners.add((id, reschedule) -> told.add(id + " " + reschedule));
        WorkRequest request = new WorkRequest(new WorkSpec("w1", 0));
        processor.putRequest("w1", request);
        k_2<Boolean> done = new k_2<>();
        done.set(false);
        // A finished future, here false, removes the request and tells the listeners with
        // reschedule false.
        new DispatchTask(processor, done, request, 4).run();
        assertNull(processor.getRequest("w1"));
        WorkRequest newer = new WorkRequest(new WorkSpec("w1", 1));
        processor.putRequest("w1", newer);
        k_2<Boolean> failed = new k_2<>();
        failed.setException(new IllegalStateException());
        // The old generation-0 request failed, but it does not remove the newer generation-1
        // request under the same key. Listeners get the generation-0 id with reschedule true.
        new DispatchTask(processor, failed, request, 4).run();
        assertSame(newer, processor.getRequest("w1"));
        GenerationalId id = new GenerationalId("w1", 0);
        assertEquals(List.of(id + " false", id + " true"), told);
    }

    private static FocusMeteringController controller(ScheduledExecutorService scheduler) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = org.robolectric.shadow.api.Shadow.extract(characteristics);
        // Only AF and AE region limits are set, each to 1, on a 4000 by 3000 crop region.
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
        return new FocusMeteringController(new FocusMeteringController.CameraSession(
                new FocusMeteringController.Zoom(new FocusMeteringController.CropRegion(new Rect(0, 0, 4000, 3000))), characteristics, new int[]{1}), scheduler);
    }

    @Test
    public void focusAndMeteringStartsWithRegionsAndReplacesTheEarlierRequest() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            FocusMeteringController fc = controller(scheduler);
            List<MeteringPoint> centre = List.of(new MeteringPoint(0.5f, 0.5f, 0.1f));
            FocusMeteringAction action = new FocusMeteringAction(centre, centre, centre, 3000);
            ListenableFuture<FocusMeteringResult> inactive =
                    CallbackToFutureAdapter.getFuture(c -> { new DispatchTask(fc, c, action, 7).run(); return "inactive"; });
            try {
                inactive.get();
                fail();
            } catch (ExecutionException e) {
                assertTrue(e.getCause() instanceof CameraControl.OperationCanceledException);
            }
            fc.isActive = true;
            ListenableFuture<FocusMeteringResult> earlier =
                    CallbackToFutureAdapter.getFuture(c -> { new DispatchTask(fc, c, action, 7).run(); return "earlier"; });
            // Starting again while the first request is pending cancels the earlier future with
            // the message checked below.
            CallbackToFutureAdapter.getFuture(c -> { new DispatchTask(fc, c, action, 7).run(); return "later"; });
            try {
                earlier.get();
                fail();
            } catch (ExecutionException e) {
                assertEquals("Cancelled by another startFocusAndMetering()", e.getCause().getMessage());
            }
            // A centre point of size 0.1 on the 4000 by 3000 crop is a 400 by 300 box around
            // (2000, 1500), so it spans 1800 to 2200 and 1350 to 1650.
            assertEquals(new Rect(1800, 1350, 2200, 1650), fc.afRectangles[0].getRect());
            assertEquals(1, fc.aeRectangles.length);
            // No AWB region limit is set on the characteristics, and the AWB list comes back
            // empty.
            assertEquals(0, fc.awbRectangles.length);
            assertTrue(fc.awaitingFocus);
            // Both active starts count, but only the latest focus request is still registered as a
            // session listener. Auto-cancel and timeout futures are both scheduled.
            assertEquals(2, fc.taskCounter);
            assertEquals(2, fc.focusTriggers);
            assertTrue(fc.focusRequest.afTriggerNeeded);
            assertTrue(fc.session.listeners.contains(fc.focusRequest));
            assertEquals(1, fc.session.listeners.size());
            assertTrue(fc.autoCancelFuture != null && fc.timeoutFuture != null);

            // A point at (2, 2) lies outside the 0 to 1 range, and the future fails with
            // IllegalArgumentException.
            FocusMeteringAction outside = new FocusMeteringAction(List.of(new MeteringPoint(2f, 2f, 0.1f)), List.of(), List.of(), 0);
            ListenableFuture<FocusMeteringResult> rejected =
                    CallbackToFutureAdapter.getFuture(c -> { new DispatchTask(fc, c, outside, 7).run(); return "rejected"; });
            try {
                rejected.get();
                fail();
            } catch (ExecutionException e) {
                assertTrue(e.getCause() instanceof IllegalArgumentException);
            }
        } finally {
            // shutdownNow drops the scheduled auto-cancel and timeout tasks so the scheduler
            // thread ends with the test.
            scheduler.shutdownNow();
        }
    }

    @Test
    public void cameraCallbacksRegisterAndScreenFlashIsApplied() throws Exception {
        Camera2Session session = new Camera2Session(Runnable::run);
        CameraCaptureCallback callback = new CameraCaptureCallback() {
        };
        Executor executor = Runnable::run;
        // Kind 5 registers the callback together with the executor it was given.
        new DispatchTask(session, executor, callback, 5).run();
        assertTrue(session.callbackRegistry.callbacks.contains(callback));
        assertSame(executor, session.callbackRegistry.executors.get(callback));

        long[] expiry = {0};
        ImageCapture.ScreenFlashListener listener = () -> {
        };
        ImageCapture.ScreenFlash flash = new ImageCapture.ScreenFlash() {
            @Override
            public void apply(long expirationTimeMillis, ImageCapture.ScreenFlashListener l) {
                expiry[0] = expirationTimeMillis;
                assertSame(listener, l);
            }

            @Override
            public void clear() {
            }
        };
        long before = System.currentTimeMillis();
        Object applied = CallbackToFutureAdapter.getFuture(c -> {
            // Kind 6 applies the flash with the listener taken from the reference, and the future
            // completes with null.
            new DispatchTask(new ScreenFlashTask(flash), new java.util.concurrent.atomic.AtomicReference<>(listener), c, 6).run();
            return "flash";
        }).get();
        assertNull(applied);
        // The expiry falls between the start and end of the call plus 3000 ms.
        assertTrue(expiry[0] >= before + 3000 && expiry[0] <= System.currentTimeMillis() + 3000);
    }

    @Test
    public void detachedViewsCloseTheToolbarSessionAndSkipTheSurfaceSync() {
        View view = new View(RuntimeEnvironment.getApplication());
        ActionModeSession session = new ActionModeSession();
        // Kind 8 on a view that is not attached closes the session.
        new DispatchTask(new ActionModeHelper(view), new ActionModeSource(List.of("Copy")), session, 8).run();
        assertTrue(session.closed);

        io.flutter.plugin.editing.l holder = new io.flutter.plugin.editing.l(null);
        new DispatchTask(holder, new SurfaceView(RuntimeEnvironment.getApplication()), new org.apache.tika.parser.external.ExternalRunnable(null, 0), 9).run();
        // Kind 9 skips the surface sync for a detached SurfaceView, so the holder's field stays
        // null.
        assertNull(holder.b);
    }
}
