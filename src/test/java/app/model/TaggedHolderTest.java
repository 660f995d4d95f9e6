/*
 * Robolectric tests for this package's TaggedHolder, one class whose constructor arguments select
 * one of many small roles. The roles include a bitmap cache with a weak overflow store, a
 * transport-backend registry, a codeword detection column, a full-span lookup, pager inset
 * dispatch and list snapping. Others cover a messenger retry step, task and channel result
 * callbacks, a call adapter, a codec factory, an encoder registry, an upload scheduler, a
 * dependency query, player glue, a solver-row printer and an emoji span callback. Each test builds
 * one role and checks its effect on the objects it was given, sometimes reading or setting the
 * shared fields primary and secondary directly.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.w0_2;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;
import androidx.work.SystemClock;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import io.flutter.plugin.common.MethodChannel;
import io.intercom.android.sdk.IntercomError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.tasks.CallHandle;
import callbacks.DoneCallback;
import codecconfig.RequestBuilder;
import codecs.AsyncCodecAdapter;
import codecs.HostContext;
import emoji.LivenessSegmentSender;
import emoji.SegmentUploader;
import encoding.ValueEncoder;
import extract.SampleTarget;
import indexing.IndexState;
import items.Period;
import lazylist.LayoutConstraints;
import lazylist.ListItemInfo;
import lazylist.ListLayoutInfo;
import mediacodec.CodecDescriptor;
import mediacodec.ThreadSupplier;
import memory.MemoryKey;
import messaging.MessengerRpc;
import pdf.CodewordBounds;
import pdf.CodewordCell;
import playback.PlaybackLoader;
import common.WeakBitmapCache;
import players.PlayerHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.mock.Calls;
import scheduling.GuardedExecutor;
import snapping.SnapAnchor;
import solver.GoalRow;
import solver.GoalVariable;
import spanning.EmojiSpanFactory;
import tokens.TokenResult;
import tracks.TrackBuffer;
import transport.TransportTarget;
import transport.TransportUploader;
import video.VideoSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * At four bytes per ARGB_8888 pixel, a one-pixel-high bitmap is four times its width in bytes.
     */
    private static Bitmap bitmap(int width) {
        return Bitmap.createBitmap(width, 1, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void bitmapCacheKeepsWhatFitsAndSpillsTheRestToTheWeakStore() {
        WeakBitmapCache weak = new WeakBitmapCache();
        // A strong cache with capacity 100 that spills into the given weak store.
        TaggedHolder cache = new TaggedHolder(100, weak);
        MemoryKey small = new MemoryKey("small");
        Bitmap smallBitmap = bitmap(10);
        // A width of 10 is 40 bytes, which fits, and the extras come back with the bitmap.
        cache.putBitmap(small, smallBitmap, Collections.singletonMap("k", "v"));
        assertSame(smallBitmap, cache.getBitmap(small).bitmap);
        assertEquals("v", cache.getBitmap(small).extras.get("k"));

        MemoryKey big = new MemoryKey("big");
        Bitmap bigBitmap = bitmap(30);
        // A width of 30 is 120 bytes, more than the capacity, so it goes only to the weak store.
        cache.putBitmap(big, bigBitmap, Collections.emptyMap());
        assertNull(cache.getBitmap(big));
        assertSame(bigBitmap, weak.get(big));

        // A width of 15 is 60 bytes, and together with the 40-byte entry the cache is full at 100.
        cache.putBitmap(new MemoryKey("other"), bitmap(15), Collections.emptyMap());
        // Trim level 15 drops the older entry, small, into the weak store.
        cache.onTrimMemory(15);
        assertNull(cache.getBitmap(small));
        assertSame(smallBitmap, weak.get(small));
        // Trim level 40 drops the remaining entry as well.
        cache.onTrimMemory(40);
        assertNull(cache.getBitmap(new MemoryKey("other")));
    }

    @Test
    public void backendRegistryReadsTheDiscoveryServiceMetadata() {
        ServiceInfo service = new ServiceInfo();
        service.name = TransportBackendDiscovery.class.getName();
        service.packageName = context.getPackageName();
        service.metaData = new Bundle();
        // Keys are "backend:" plus a factory class name, and values list backend names separated
        // by commas. "cct, x," names cct and x, since the space is trimmed.
        service.metaData.putString("backend:" + CctBackendFactory.class.getName(), "cct, x,");
        // A factory class that cannot be loaded yields no factory for its name.
        service.metaData.putString("backend:missing.Factory", "gone");
        // Non-string metadata is ignored.
        service.metaData.putInt("backend:ignored", 1);
        shadowOf(context.getPackageManager()).addOrUpdateService(service);

        TaggedHolder registry = new TaggedHolder(context);
        assertTrue(registry.findBackendFactory("cct") instanceof CctBackendFactory);
        assertTrue(registry.findBackendFactory("x") instanceof CctBackendFactory);
        assertNull(registry.findBackendFactory("gone"));
        // The empty name after the trailing comma maps to nothing.
        assertNull(registry.findBackendFactory(""));
        // With no package manager, the registry finds no factory at all.
        assertNull(new TaggedHolder(new android.content.ContextWrapper(context) {
            @Override
            public android.content.pm.PackageManager getPackageManager() {
                return null;
            }
        }).findBackendFactory("cct"));
    }

    @Test
    public void detectionColumnFindsTheNearestFilledRow() {
        // Rows 3 to 9 give seven cells, and a row maps to the index row minus 3, so row 5 is index
        // 2.
        TaggedHolder column = new TaggedHolder(new CodewordBounds(3, 9));
        CodewordCell[] cells = (CodewordCell[]) column.secondary;
        assertEquals(7, cells.length);
        assertEquals(2, column.toIndex(5));
        cells[1] = new CodewordCell(4, 11);
        cells[5] = new CodewordCell(8, 22);
        // Row 4 is index 1, which is filled, so it is returned directly.
        assertSame(cells[1], column.findNearestEntry(4));
        // Row 6 is index 3, which is empty. The filled cells at 1 and 5 are both two away, and the
        // earlier one wins.
        assertSame(cells[1], column.findNearestEntry(6));
        // Row 9 is index 6, which is empty, and index 5 is the nearest filled cell.
        assertSame(cells[5], column.findNearestEntry(9));
        cells[1] = null;
        cells[5] = null;
        // With every cell empty, nothing is found.
        assertNull(column.findNearestEntry(6));
        cells[0] = new CodewordCell(3, 7);
        // Each line prints the index, then the two cell values right-aligned, with blanks for an
        // empty cell.
        assertTrue(column.toString().startsWith(String.format("  0:   3|  7%n  1:    |   %n")));
    }

    @Test
    public void spanLookupGrowsAndShiftsPositions() {
        TaggedHolder lookup = new TaggedHolder(0, null, null);
        // Requests for 3 and then 30 entries grow the array to 11 and then 44.
        lookup.ensureCapacity(3);
        assertEquals(11, ((int[]) lookup.primary).length);
        lookup.ensureCapacity(30);
        assertEquals(44, ((int[]) lookup.primary).length);
        int[] spans = (int[]) lookup.primary;
        for (int i = 0; i < spans.length; i++) {
            spans[i] = i;
        }
        List<w0_2> fullSpans = new ArrayList<>(Arrays.asList(new w0_2(1), new w0_2(3), new w0_2(6)));
        lookup.secondary = fullSpans;
        // Inserting a gap of 3 at position 2 moves the entries from 2 onward right by 3 and fills
        // the gap with -1. It also moves full-span positions from 2 onward, so 3 and 6 become 6
        // and 9 while 1 stays.
        lookup.insertGap(2, 3);
        assertEquals("[0, 1, -1, -1, -1, 2, 3]", Arrays.toString(Arrays.copyOf((int[]) lookup.primary, 7)));
        assertEquals(Arrays.asList(1, 6, 9), positions(fullSpans));
        // Removing the same gap shifts everything back and fills the freed tail with -1, through
        // the last entry at 43.
        lookup.removeGap(2, 3);
        assertEquals("[0, 1, 2, 3]", Arrays.toString(Arrays.copyOf((int[]) lookup.primary, 4)));
        assertEquals(-1, ((int[]) lookup.primary)[43]);
        // Removing 2 entries from 0 drops the full span at 1, which is inside the range, and moves
        // 3 and 6 down to 1 and 4.
        lookup.removeGap(0, 2);
        assertEquals(Arrays.asList(1, 4), positions(fullSpans));
        // Clearing fills the array with -1 and drops the full-span list.
        lookup.clear();
        assertEquals(-1, ((int[]) lookup.primary)[0]);
        assertNull(lookup.secondary);
    }

    private static List<Integer> positions(List<w0_2> items) {
        List<Integer> positions = new ArrayList<>();
        for (w0_2 item : items) {
            positions.add(item.a);
        }
        return positions;
    }

    @Test
    public void pagerInsetsAreTheSmallestThatItsChildrenReturn() {
        ViewPager pager = new ViewPager(context);
        View child = new View(context);
        // The first child returns left 5 and bottom 1, smaller than the 10 and 40 it is offered.
        ViewCompat.setOnApplyWindowInsetsListener(child, (view, insets) -> insets.replaceSystemWindowInsets(5, 20, 30, 1));
        pager.addView(child);
        // The second child has no listener and returns the offered insets unchanged.
        pager.addView(new View(context));
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(androidx.core.graphics.Insets.of(10, 20, 30, 40)).build();
        // For each side, the smallest value any child returns wins: left 5, top 20, bottom 1.
        WindowInsetsCompat result = new TaggedHolder(pager).onApplyWindowInsets(pager, insets);
        assertEquals(5, result.getSystemWindowInsetLeft());
        assertEquals(20, result.getSystemWindowInsetTop());
        assertEquals(1, result.getSystemWindowInsetBottom());
    }

    /**
     * Builds a snapping role over a list layout with the given items, the fixed numbers 1000, 0
     * and 0, and a supplier returning 2.
     */
    private static TaggedHolder snapper(List<ListItemInfo> items) {
        LayoutConstraints state = new LayoutConstraints(new ListLayoutInfo(items, 1000, 0, 0, () -> 2f));
        return new TaggedHolder(0, state, new SnapAnchor(0));
    }

    @Test
    public void snapsToTheNearestItemEdgeOrTheFlungSide() {
        // Items are given as size and offset, and the Period entry at offset 10 is not a snap
        // candidate.
        TaggedHolder snap = snapper(Arrays.asList(new ListItemInfo(100, -40), new ListItemInfo(120, 25),
                new Period(130, 10, true), new ListItemInfo(130, 90)));
        // With no fling, the edge closest to zero wins. 25 beats -40 and 90, and the Period's 10
        // is skipped.
        assertEquals(25f, snap.computeSnapDelta(0f), 0f);
        // A forward fling takes the first edge ahead, 25, and a backward fling takes the edge
        // behind, -40.
        assertEquals(25f, snap.computeSnapDelta(900f), 0f);
        assertEquals(-40f, snap.computeSnapDelta(-900f), 0f);
        // Between -30 and 40, the closer edge, -30, wins.
        assertEquals(-30f, snapper(Arrays.asList(new ListItemInfo(100, -30), new ListItemInfo(100, 40))).computeSnapDelta(0f), 0f);
        assertEquals(0f, snapper(Collections.emptyList()).computeSnapDelta(900f), 0f);
        // A forward fling with only an edge behind, at -20, does not move.
        assertEquals(0f, snapper(Collections.singletonList(new ListItemInfo(100, -20))).computeSnapDelta(900f), 0f);

        TaggedHolder sized = snapper(Arrays.asList(new ListItemInfo(100, 0), new ListItemInfo(120, 0), new ListItemInfo(130, 0)));
        // With these items, a request of -300 is limited to -184 and a request of 50 to 0.
        assertEquals(-184f, sized.clampScrollDelta(0f, -300f), 0f);
        assertEquals(0f, sized.clampScrollDelta(0f, 50f), 0f);
        // With no items, the requested delta passes through unchanged.
        assertEquals(-300f, snapper(Collections.emptyList()).clampScrollDelta(0f, -300f), 0f);
    }

    @Test
    public void messengerRpcIsRetriedOnlyWhenTheResultAsksForIt() {
        MessengerRpc rpc = new MessengerRpc();
        Bundle request = new Bundle();
        request.putString("to", "server");
        TaggedHolder retry = new TaggedHolder(0, rpc, request);
        Task<Object> failed = Tasks.forException(new Exception("down"));
        // A failed task is returned as it is.
        assertSame(failed, retry.then(failed));
        Task<Bundle> plain = Tasks.forResult(new Bundle());
        // A result without the messenger key is also returned as it is, and nothing is sent.
        assertSame(plain, retry.then(plain));
        assertTrue(rpc.sent.isEmpty());
        Bundle asks = new Bundle();
        asks.putString("google.messenger", "1");
        // When the result carries "google.messenger", the original request is sent again. The
        // returned task then yields that request's bundle.
        Task<?> again = (Task<?>) retry.then(Tasks.forResult(asks));
        assertSame(request, rpc.sent.get(0));
        assertEquals("server", ((Bundle) again.getResult()).getString("to"));
    }

    @Test
    public void tokenResultCompletesTheTaskAndEndsTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TaskCompletionSource<TokenResult> source = new TaskCompletionSource<>();
        TokenResult token = new TokenResult("t");
        // Success completes the task with the token and finishes the activity.
        new TaggedHolder(0, source, activity).onSuccess(token);
        assertSame(token, source.getTask().getResult());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void messengerStatusIsRepliedOnTheMethodResult() {
        List<Object> replies = new ArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                replies.add(value);
            }

            @Override
            public void error(String code, String message, Object details) {
                replies.add(code + " " + message + " " + details);
            }

            @Override
            public void notImplemented() {
            }
        };
        // Success replies "User created". Failure replies as an error whose text is the code, the
        // message and a details map.
        new TaggedHolder(0, result, new support.SupportBridge()).onSuccess();
        new TaggedHolder(0, result, new support.SupportBridge()).onFailure(new IntercomError(401, "no user"));
        assertEquals("User created", replies.get(0));
        assertTrue(((String) replies.get(1)).startsWith("401 no user {"));
    }

    @Test
    public void callsAreAdaptedToTheCallbackExecutor() throws Exception {
        Call<String> call = Calls.response("body");
        // With no executor, the call is returned unadapted.
        assertSame(call, new TaggedHolder(0, String.class, null).adapt(call));
        List<Runnable> posted = new ArrayList<>();
        // Callbacks go to this executor, which only collects them.
        TaggedHolder adapter = new TaggedHolder(0, String.class, (java.util.concurrent.Executor) posted::add);
        assertSame(String.class, adapter.responseType());
        Call<String> adapted = adapter.adapt(call);
        List<Object> received = new ArrayList<>();
        adapted.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> c, Response<String> response) {
                received.add(response.body());
            }

            @Override
            public void onFailure(Call<String> c, Throwable t) {
                received.add(t);
            }
        });
        // Nothing is delivered until the posted runnable runs.
        assertTrue(received.isEmpty());
        posted.get(0).run();
        assertEquals(Collections.singletonList("body"), received);
        assertTrue(adapted instanceof CallHandle);
    }

    @Test
    public void createsAndConfiguresTheNamedCodec() throws Exception {
        // Registers a decoder under this name with the shadow codec so that the factory can create
        // it.
        ShadowMediaCodec.addDecoder("test.decoder", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> { }));
        MediaFormat format = MediaFormat.createAudioFormat("audio/raw", 44100, 1);
        TaggedHolder factory = new TaggedHolder(0, new ThreadSupplier("queue"), new ThreadSupplier("callback"));
        // The factory creates the codec by the descriptor's name and configures it with the format
        // before returning.
        AsyncCodecAdapter adapter = factory.createCodec(new RequestBuilder(new CodecDescriptor("test.decoder", false), format, null, null, null));
        assertTrue(adapter.configured);
        adapter.release();
    }

    @Test
    public void encoderRegistrySnapshotIsTakenOnce() {
        TaggedHolder registry = new TaggedHolder(0, new HashMap<>(), null);
        ValueEncoder encoder = new ValueEncoder() { };
        registry.registerFactory(String.class, encoder);
        // The first call freezes a snapshot of the registrations.
        Map snapshot = registry.getUnmodifiableMap();
        assertSame(encoder, snapshot.get(String.class));
        // Later registrations do not reach the snapshot, and the same snapshot is returned again.
        registry.registerFactory(Integer.class, encoder);
        assertSame(snapshot, registry.getUnmodifiableMap());
        assertFalse(snapshot.containsKey(Integer.class));
        // The snapshot rejects changes.
        assertThrows(UnsupportedOperationException.class, () -> snapshot.clear());
    }

    @Test
    public void uploadsAreSubmittedToTheGuardedExecutor() {
        TransportUploader uploader = new TransportUploader();
        // The guarded executor wraps a direct executor, so each upload runs during its call.
        TaggedHolder scheduler = new TaggedHolder(0, uploader, new GuardedExecutor(Runnable::run));
        DoneCallback done = new DoneCallback();
        scheduler.enqueueTask(new TransportTarget("cct"), done);
        scheduler.enqueueDelayed(new TransportTarget("cct"), 3);
        // enqueueTask records the target with 1 and reports completion, while enqueueDelayed
        // records it with the given 3.
        assertEquals(Arrays.asList("cct#1", "cct#3"), uploader.uploads);
        assertTrue(done.finished);
    }

    @Test
    public void dependentWorkIdsComeFromTheDependencyTable() {
        WorkDatabase database = WorkDatabase.create(context, Runnable::run, new SystemClock(), true);
        // Foreign keys are turned off so that dependency rows can name work ids that have no rows
        // of their own.
        database.getOpenHelper().getWritableDatabase().execSQL("PRAGMA foreign_keys = OFF");
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO Dependency (work_spec_id, prerequisite_id) VALUES ('b', 'a'), ('c', 'a'), ('d', 'b')");
        TaggedHolder dao = new TaggedHolder((WorkDatabase_Impl) database);
        // Only direct dependents of a are returned. d depends on b and is left out.
        assertEquals(Arrays.asList("b", "c"), dao.getDependentWorkIds("a"));
        // A null id matches nothing.
        assertTrue(dao.getDependentWorkIds(null).isEmpty());
        assertTrue(dao.secondary instanceof DependencyInsertAdapter);
    }

    @Test
    public void playerGlueRunsOnThePlaybackHandler() {
        TrackBuffer buffer = new TrackBuffer();
        PlaybackLoader loader = new PlaybackLoader(new Handler(Looper.getMainLooper()));
        TaggedHolder output = new TaggedHolder(loader, buffer);
        // Track 1 of type 2 maps to the shared buffer.
        SampleTarget track = output.getDelegate(1, 2);
        assertSame(buffer, track);
        // The refresh is posted to the playback handler, so the loader is prepared only after the
        // looper runs.
        output.scheduleRefresh();
        assertFalse(loader.prepared);
        ShadowLooper.idleMainLooper();
        assertTrue(loader.prepared);

        PlayerHolder listener = new PlayerHolder();
        VideoSize size = new VideoSize(640, 480);
        // The video size is posted too, and it reaches the listener after the looper is idled.
        new TaggedHolder(new Handler(Looper.getMainLooper()), listener).postVideoSize(size);
        ShadowLooper.idleMainLooper();
        assertSame(size, listener.videoSize);
        assertNull(new TaggedHolder(new Handler(Looper.getMainLooper()), null).primary);
        // A null handler is rejected at construction.
        assertThrows(NullPointerException.class, () -> new TaggedHolder((Handler) null, listener));
    }

    @Test
    public void rowAccessorPrintsTheStrengthsAndTheVariable() {
        TaggedHolder accessor = new TaggedHolder(new GoalRow());
        // With no variable, the row prints empty brackets and null.
        assertEquals("[ ] null", accessor.toString());
        GoalVariable variable = new GoalVariable("x1");
        variable.strengths[0] = 2f;
        accessor.primary = variable;
        // With a variable, it prints all nine strengths and then the variable's name.
        assertEquals("[ 2.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] x1", accessor.toString());
    }

    @Test
    public void emojiSpansAreSetOnAWrapperMadeOnTheFirstEmoji() {
        TaggedHolder callback = new TaggedHolder(0, null, new EmojiSpanFactory());
        // A SegmentUploader of 4 is accepted without creating a wrapper.
        assertTrue(callback.applySpan("ab", 0, 1, new SegmentUploader(4)));
        assertNull(callback.getSpannableState());
        // A SegmentUploader of 0 creates the wrapper, and one span is set over the text.
        assertTrue(callback.applySpan("ab", 0, 1, new SegmentUploader(0)));
        Spannable text = ((emoji.SpannableWrapper) callback.getSpannableState()).spannable;
        assertEquals(1, text.getSpans(0, 2, LivenessSegmentSender.class).length);
    }

    @Test
    public void keepsStateForTheSmallRoles() {
        IndexState index = new IndexState(4);
        // The role returns the index state it was given as its lazy value.
        assertSame(index, new TaggedHolder(new HostContext(), index).getLazyValue());
        // An empty id is rejected, while a non-empty one is kept in primary.
        assertThrows(IllegalArgumentException.class, () -> new TaggedHolder("", "value"));
        assertEquals("id", new TaggedHolder("id", "value").primary);
    }
}
