package app.dispatch2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CaptureConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.MainActivity;

import camera.AePreCaptureTask;
import camera.Camera2Session;
import camera.CameraControls;
import camera.CapturePipelineTask;
import camera.PostCaptureTask;
import camera.ResultListener;
import camera.ZslControl;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.common.util.concurrent.ListenableFuture;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UnreadConversationCountListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import listener.ListenerSet;
import media.ParsableBytes;
import player.PlayerImpl;
import player.PlayerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {

    /**
     * Iterates a copy, so listeners added or removed during a callback do not disturb the loop.
     */
    private static void reportUnreadCount(int count) {
        for (UnreadConversationCountListener listener : new ArrayList<>(Intercom.client().unreadCountListeners)) {
            listener.onCountUpdate(count);
        }
    }

    @Test
    public void unreadCountsReachTheDartSideOnTheMainThreadWhileItListens() {
        // Listeners left by other tests are cleared so that counts reach only the registration
        // made here.
        Intercom.client().unreadCountListeners.clear();
        DartExecutor messenger = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        // The messenger keeps one handler a channel for both sides: the Dart side's replaces the plugin's while it hears events.
        BinaryMessenger.BinaryMessageHandler plugin = ReflectionHelpers.<Map<String, BinaryMessenger.BinaryMessageHandler>>getField(messenger, "handlers").get("intercom/unread");
        List<Object> dart = new ArrayList<>();
        BinaryMessenger.BinaryMessageHandler dartSide = (message, reply) -> dart.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message));
        // "listen" must reach the plugin's handler to register with Intercom. Only after that does
        // the Dart side's handler take the channel to receive events.
        messenger.send("intercom/unread", StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("listen", null)));
        messenger.setMessageHandler("intercom/unread", dartSide);

        // Counts are posted to the main looper, not delivered inline. Nothing arrives until the
        // looper is idled, and then in reporting order.
        reportUnreadCount(3);
        reportUnreadCount(5);
        assertTrue(dart.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3, 5), dart);

        // The plugin handler is put back only to receive "cancel". After it, later counts are
        // never delivered.
        messenger.setMessageHandler("intercom/unread", plugin);
        messenger.send("intercom/unread", StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("cancel", null)));
        messenger.setMessageHandler("intercom/unread", dartSide);
        reportUnreadCount(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3, 5), dart);
    }

    @Test
    public void keyboardContentReachesViewAsInputMethodPayload() {
        EditText view = new EditText(RuntimeEnvironment.getApplication());
        List<ContentInfoCompat> received = new ArrayList<>();
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
        // The adapter handles commitContent on the wrapped connection. It returns true once the
        // view's listener gets the payload, tagged as coming from the input method. That listener
        // returns null, meaning it consumed everything.
        InputConnection connection = InputConnectionCompat.createWrapper(
                new BaseInputConnection(view, true), new EditorInfo(), new CallbackAdapter(view, 0));
        Uri uri = Uri.parse("content://keyboard/sticker.png");

        assertTrue(connection.commitContent(new InputContentInfo(uri, new ClipDescription("sticker", new String[] {"image/png"})), 0, null));
        assertEquals(uri, received.get(0).getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received.get(0).getSource());
    }

    @Test
    public void workDatabaseHelperOpensInNoBackupDirAndNeedsName() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> created = new ArrayList<>();
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                created.add(db.getPath());
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        CallbackAdapter factory = new CallbackAdapter(context, 0);

        // The database file goes under the no-backup files directory. Opening it for writing runs
        // onCreate, which records the resulting path.
        SupportSQLiteOpenHelper helper = factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name("work.db").callback(callback).build());
        helper.getWritableDatabase();
        helper.close();
        assertEquals(new File(context.getNoBackupFilesDir(), "work.db").getPath(), created.get(0));
        // A name is required: an empty one fails with IllegalArgumentException when the helper is
        // created.
        assertThrows(IllegalArgumentException.class,
                () -> factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name("").callback(callback).build()));
    }

    @Test
    public void contextsWithPendingEventsAreRescheduledInCriticalSection() {
        events.SqlEventStore store = new events.SqlEventStore();
        // Three contexts with stored priorities 0, 1 and 2. Events exist only for ids 1 and 3, two
        // of them for 3, so "idle" has none.
        for (Object[] row : new Object[][] {{1, "cct", 0}, {2, "idle", 1}, {3, "other", 2}}) {
            ContentValues values = new ContentValues();
            values.put("_id", (Integer) row[0]);
            values.put("backend_name", (String) row[1]);
            values.put("priority", (Integer) row[2]);
            store.db.insert("transport_contexts", null, values);
        }
        for (int contextId : new int[] {1, 3, 3}) {
            ContentValues values = new ContentValues();
            values.put("context_id", contextId);
            store.db.insert("events", null, values);
        }
        List<String> scheduled = new ArrayList<>();
        WorkScheduler scheduler = new WorkScheduler() {
            @Override
            public void schedule(TransportContext context, int attempt) {
                scheduled.add(context.getBackendName() + " " + attempt);
            }

            @Override
            public void schedule(TransportContext context, int attempt, boolean force) {
                scheduled.add(context.getBackendName() + " " + context.getPriority() + " " + attempt + " " + force);
            }
        };
        Dispatcher dispatcher = new Dispatcher(Runnable::run, store, scheduler, store);

        // Each context with pending events is scheduled exactly once, with attempt 1 and force
        // false, whatever its event count. "idle" is skipped. Stored priorities 0 and 2 come back
        // as DEFAULT and HIGHEST.
        assertNull(dispatcher.eventBus.runCriticalSection(new CallbackAdapter(dispatcher, 0)));
        assertEquals(Arrays.asList("cct " + Priority.DEFAULT + " 1 false", "other " + Priority.HIGHEST + " 1 false"), scheduled);
    }

    @Test
    public void subtitleCuesAreKeptAndWrittenFromSeekTime() {
        subtitle.SubtitleExtractor extractor = new subtitle.SubtitleExtractor();
        CallbackAdapter output = new CallbackAdapter(extractor, 1);
        // All three batches are kept as samples, but only two are written. The batch starting at 4
        // 000 is still written with seekTimeUs at 5 000; it lasts 1 000, so it ends right at the
        // seek time.
        output.accept(new subtitle.TimedCues(Collections.singletonList("a"), 0, 1_000));
        extractor.seekTimeUs = 5_000;
        output.accept(new subtitle.TimedCues(Collections.singletonList("b"), 2_000, 1_000));
        output.accept(new subtitle.TimedCues(Collections.singletonList("c"), 4_000, 1_000));

        assertEquals(3, extractor.samples.size());
        assertEquals(2, extractor.written.size());
        assertEquals(4_000, extractor.written.get(1).timeUs);

        List<Object> forwarded = new ArrayList<>();
        subtitle.TimedCues cues = new subtitle.TimedCues(Collections.emptyList(), 0, 1);
        // Given a plain consumer, the adapter forwards the very same cues object.
        new CallbackAdapter((util.Consumer) forwarded::add, 0).accept(cues);
        assertSame(cues, forwarded.get(0));
    }

    @Test
    public void captionDataIsWrittenFromSeiOrCcData() {
        tracks.TrackBuffer output = new tracks.TrackBuffer();
        v4.SeiReader reader = new v4.SeiReader(output);
        byte[] ccData = {(byte) 0x41, (byte) 0xFF, (byte) 0xFC, 0x14, 0x20};
        byte[] sei = {4, 11, (byte) 0xB5, 0x00, 0x31, 'G', 'A', '9', '4', 3, (byte) 0x41, (byte) 0xFF, (byte) 0xFC, 0x14, 0x20};

        // Both inputs end in the same five bytes and write the same sample. Each sample is timed
        // by the first argument to consume: 7, then 8.
        new CallbackAdapter(reader, 19).consume(7, new ParsableBytes(sei));
        new CallbackAdapter(reader, 0).consume(8, new ParsableBytes(ccData));
        assertEquals(Arrays.asList(7L, 8L), output.times);
        assertArrayEquals(new byte[] {(byte) 0xFC, 0x14, 0x20}, output.samples.get(0));
        assertArrayEquals(output.samples.get(0), output.samples.get(1));
    }

    @Test
    public void playerEventsReachListenersAndStatsAccumulate() {
        List<Object> heard = new ArrayList<>();
        PlayerImpl player = new PlayerImpl();
        player.mediaMetadata = new player.MediaMetadata();
        ListenerSet listeners = new ListenerSet();
        listeners.listeners.add(new PlayerListener(player) {
            @Override
            public void onMediaMetadataChanged(player.MediaMetadata mediaMetadata) {
                heard.add(mediaMetadata);
            }

            @Override
            public void onCues(List<?> cues) {
                heard.add(cues);
            }
        });
        collect.ListSnapshot cues = collect.ListSnapshot.copyOf(Collections.singletonList("cue"));
        // Each event reaches the listeners synchronously, so heard keeps the order in which the
        // events were sent.
        listeners.e(14, new CallbackAdapter(new playback.PlayerCallbacks(player), 8));
        listeners.e(27, new CallbackAdapter(cues, 10));
        assertEquals(Arrays.asList(player.mediaMetadata, cues), heard);

        analytics.MetricsListener stats = new analytics.MetricsListener();
        // Frame counts add up across calls: 2 + 1 = 3 dropped and 30 + 10 = 40 rendered.
        new CallbackAdapter(new playback.FrameCounters(2, 30), 14).invoke(stats);
        new CallbackAdapter(new playback.FrameCounters(1, 10), 14).invoke(stats);
        new CallbackAdapter(null, new source.LoadEventInfo(), new mediasource.LoadData(3), null, false).invoke(stats);
        assertEquals(3, stats.droppedFrames);
        assertEquals(40, stats.renderedFrames);
        assertEquals(3, stats.loadErrorType);
    }

    @Test
    public void waitForResultCompletesWithResultOrTimesOut() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            Camera2Session session = new Camera2Session(Runnable::run);
            // Timeouts are in nanoseconds. The first result to arrive completes the future, and
            // the result listener is removed from the session.
            CallbackAdapter wait = new CallbackAdapter(new CapturePipelineTask(session, scheduler, TimeUnit.SECONDS.toNanos(5)), 0);
            ListenableFuture<?> result = wait.apply(true);
            session.onCaptureResult("converged");
            assertEquals("converged", result.get(1, TimeUnit.SECONDS));
            assertTrue(session.resultListeners.isEmpty());

            // 1 500 000 ns is 1.5 ms. With no result in that time the future completes with null,
            // and the listener is still removed.
            CallbackAdapter timed = new CallbackAdapter(new CapturePipelineTask(session, scheduler, 1_500_000), 0);
            assertNull(timed.apply(true).get(1, TimeUnit.SECONDS));
            assertTrue(session.resultListeners.isEmpty());
            // Passing false skips waiting, so the future completes with null without any timeout.
            assertNull(timed.apply(false).get());
        } finally {
            scheduler.shutdown();
        }
    }

    @Test
    public void capturePipelineStepsCompleteTheirFutures() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        Camera2Session session = new Camera2Session(queued::add);
        // The update completes only when the session's executor runs the queued task, and it
        // counts as one config update.
        ListenableFuture<Object> update = CallbackToFutureAdapter.getFuture(new CallbackAdapter(session, 22));
        assertFalse(update.isDone());
        queued.get(0).run();
        assertTrue(update.isDone());
        assertEquals(1, session.sessionConfigUpdates);

        CameraControls controls = new CameraControls();
        AePreCaptureTask precapture = new AePreCaptureTask(controls);
        // The precapture step completes at once, after triggering precapture on the focus control
        // exactly once.
        assertTrue(CallbackToFutureAdapter.getFuture(new CallbackAdapter(precapture, 24)).isDone());
        assertTrue(precapture.state.precaptureTriggered);
        assertEquals(1, controls.focusControl.precaptureTriggers);

        assertTrue(CallbackToFutureAdapter.getFuture(new CallbackAdapter(new PostCaptureTask(controls), 25)).isDone());
        // The post-capture step lowers the flash use count by one; on fresh controls that leaves
        // -1.
        assertEquals(-1, controls.flashControl.useCount);

        CaptureConfig.Builder still = new CaptureConfig.Builder();
        // The still-capture future waits for the callback it adds to the builder to report a
        // completed capture.
        ListenableFuture<Object> capture = CallbackToFutureAdapter.getFuture(new CallbackAdapter(still, 26));
        assertFalse(capture.isDone());
        still.callbacks.get(0).onCaptureCompleted("frame");
        assertTrue(capture.isDone());

        // A null result does not satisfy the check and leaves the future pending. A non-null one
        // completes the future and becomes its value.
        ResultListener listener = new ResultListener(new v4.ResultChecker(8));
        assertFalse(listener.onCaptureResult(null));
        assertTrue(listener.onCaptureResult("frame"));
        assertEquals("frame", listener.future.get());
    }

    @Test
    public void newestImageGoesToZslBufferAndOldestIsClosed() {
        List<String> closed = new ArrayList<>();
        List<ImageProxy> images = new ArrayList<>();
        for (String name : new String[] {"first", "second"}) {
            images.add(new ImageProxy() {
                @Override
                public void close() {
                    closed.add(name);
                }

                @Override
                public int getWidth() {
                    return 0;
                }

                @Override
                public int getHeight() {
                    return 0;
                }

                @Override
                public int getFormat() {
                    return 0;
                }

                @Override
                public PlaneProxy[] getPlanes() {
                    return new PlaneProxy[0];
                }
            });
        }
        // Two images arrive and the buffer ends up holding one; the first, older image is the one
        // closed.
        ZslControl zsl = new ZslControl(1);
        CallbackAdapter listener = new CallbackAdapter(zsl, 0);
        listener.onImageAvailable(() -> images.remove(0));
        listener.onImageAvailable(() -> images.remove(0));
        // An acquire that throws is handled inside the listener: the call returns normally and
        // leaves the buffer and closed list unchanged.
        listener.onImageAvailable(() -> {
            throw new IllegalStateException("closed reader");
        });

        assertEquals(Collections.singletonList("first"), closed);
        assertEquals(1, zsl.imageBuffer.images.size());
    }
}
