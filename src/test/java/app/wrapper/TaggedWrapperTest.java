/*
 * Exercises TaggedWrapper, one class built for many unrelated roles, picked by constructor
 * arguments that mostly include an integer differing per role. The roles are Glide model loaders,
 * a pooled stream encoder, a big-endian header reader, Retrofit callback and converter adapters, a
 * WebVTT-in-MP4 cue parser, platform builders, keyboard control, a menu callback, a depth-sorted
 * set, list prefetch and span lookup. Tests run under Robolectric so Android framework classes
 * work on the JVM. The load helper fetches a model synchronously through a loader, and read drains
 * the stream it returns.
 */
package app.wrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.LocusId;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.PersistableBundle;
import android.text.Layout;
import android.view.ContentInfo;
import android.view.ContextThemeWrapper;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import app.http.HttpException;
import appbar.ToolbarBar;
import audio.AudioSettings;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import cue.Cue;
import entries.Entry;
import unit.Bounds;
import header.EndOfFileException;
import lazylayout.MeasureResult;
import lazylayout.TransitionState;
import loader.ModelLoader;
import loader.MultiLoaderFactory;
import manager.RequestManagerFragment;
import u1.H_2;
import pool.ArrayPool;
import runtime.MutableValue;
import shortcuts.ShortcutDetails;
import snapshot.Snapshot;
import store.EntryList;
import subtitle.TimedCues;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class TaggedWrapperTest {
    /**
     * Robolectric's application context supplies the content resolver, the assets and the context
     * for building shortcuts.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Asserts the loader accepts the model, then runs its fetcher and returns what onDataReady
     * delivered; the result is read as soon as loadData returns, so it is null unless the fetcher
     * calls back synchronously, and a load failure becomes an AssertionError.
     */
    private static Object load(ModelLoader loader, Object model) {
        assertTrue(loader.handles(model));
        Object[] data = {null};
        ((DataFetcher<Object>) loader.buildFetcher(model)).loadData(Priority.NORMAL, new DataFetcher.DataCallback<Object>() {
            @Override
            public void onDataReady(Object d) {
                data[0] = d;
            }

            @Override
            public void onLoadFailed(Exception e) {
                throw new AssertionError(e);
            }
        });
        return data[0];
    }

    /**
     * Drains the fetched data, which must be an InputStream.
     */
    private static byte[] read(Object stream) throws Exception {
        return ((InputStream) stream).readAllBytes();
    }

    @Test
    public void loaderFactoriesBuildLoadersThatFetchTheirModels() throws Exception {
        File file = File.createTempFile("image", ".bin");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // With a content resolver and 4, the loader reads a file URI through the resolver but
        // declines an https URI.
        ModelLoader uris = new TaggedWrapper(context.getContentResolver(), 4).build(new MultiLoaderFactory());
        assertArrayEquals(new byte[]{1, 2, 3}, read(load(uris, Uri.fromFile(file))));
        assertFalse(uris.handles(Uri.parse("https://example.invalid/a.png")));

        // With 2, a byte array loads as a stream of the same bytes.
        ModelLoader bytes = new TaggedWrapper(2).build(new MultiLoaderFactory());
        assertArrayEquals(new byte[]{9}, read(load(bytes, new byte[]{9})));

        // With the asset manager and 1, the loader accepts an android_asset path and declines
        // another file path.
        ModelLoader assets = new TaggedWrapper(context.getAssets(), 1).build(new MultiLoaderFactory());
        assertTrue(assets.handles(Uri.parse("file:///android_asset/pic.png")));
        assertFalse(assets.handles(Uri.parse("file:///sdcard/pic.png")));

        // With 8, the loader accepts URL strings.
        TaggedWrapper urls = new TaggedWrapper(8);
        assertTrue(urls.build(new MultiLoaderFactory()).handles("https://example.invalid/a.png"));
    }

    @Test
    public void streamIsEncodedToAFileThroughAPooledBuffer() throws Exception {
        ArrayPool pool = new ArrayPool();
        File file = File.createTempFile("cache", ".bin");
        // The nonzero last byte shows that the copy reaches the end of the 70000 bytes.
        byte[] content = new byte[70000];
        content[69999] = 5;
        assertTrue(new TaggedWrapper(pool, 3).encodeStreamToFile(new ByteArrayInputStream(content), file, null));
        assertArrayEquals(content, Files.readAllBytes(file.toPath()));
        // The borrowed buffer is back in the pool after a successful encode.
        assertEquals(1, pool.pooled());
        // A file that cannot be opened fails the encode and still returns the buffer.
        assertFalse(new TaggedWrapper(pool, 3).encodeStreamToFile(new ByteArrayInputStream(content), new File(file, "x"), null));
        // The failed encode leaves the pool count unchanged at 1.
        assertEquals(1, pool.pooled());
    }

    @Test
    public void headerReaderReadsBigEndianAndReportsTheEnd() throws Exception {
        // Bytes 0x12 0x34 read as the big-endian short 0x1234 (4660), then 7 as a byte, leaving
        // three bytes.
        TaggedWrapper reader = new TaggedWrapper(new ByteArrayInputStream(new byte[]{0x12, 0x34, 7, 1, 2, 3}), 5);
        assertEquals(0x1234, reader.readShort());
        assertEquals(7, reader.readByte());
        byte[] buffer = new byte[8];
        // Asking for 8 returns the 3 bytes available instead of throwing; once nothing is left,
        // even one byte raises EndOfFileException.
        assertEquals(3, reader.readFully(buffer, 8));
        try {
            reader.readFully(buffer, 1);
            fail();
        } catch (EndOfFileException expected) {
        }
        // A negative skip skips nothing, and skipping 10 over a 2-byte stream stops at 2.
        assertEquals(0, reader.skip(-1));
        assertEquals(2, new TaggedWrapper(new ByteArrayInputStream(new byte[2]), 5).skip(10));
        // Reading a byte at the end throws as well.
        try {
            reader.readByte();
            fail();
        } catch (EndOfFileException expected) {
        }
    }

    @Test
    public void fragmentNodeNamesItsFragment() {
        // With 21, the wrapper's toString ends with the wrapped fragment's own toString.
        assertTrue(new TaggedWrapper(new RequestManagerFragment("f"), 21).toString().endsWith("{fragment=RequestManagerFragment{f}}"));
    }

    @Test
    public void retrofitCallbackResumesWithBodyHttpErrorOrFailure() {
        List<Object> results = new ArrayList<>();
        // Records each resumeWith result so the three callbacks can be checked in order.
        Continuation<Object> continuation = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        // With 10, the wrapper adapts Retrofit callbacks onto the continuation.
        TaggedWrapper callback = new TaggedWrapper(continuation, 10);
        // The Call is a proxy whose every method returns null.
        retrofit2.Call<Object> call = (retrofit2.Call<Object>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{retrofit2.Call.class}, (p, m, a) -> null);
        callback.onResponse(call, Response.success("body"));
        okhttp3.Response raw = new okhttp3.Response.Builder().code(500).message("Server Error").protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://localhost/").build()).build();
        // A 500 response resumes with a failure holding an HttpException whose message is built
        // from the code and message.
        callback.onResponse(call, Response.error(ResponseBody.create("", MediaType.get("text/plain")), raw));
        IllegalStateException failure = new IllegalStateException();
        // A transport failure resumes with that same exception as the failure.
        callback.onFailure(call, failure);
        assertEquals("body", results.get(0));
        assertEquals("HTTP 500 Server Error", ((HttpException) ((kotlin.Result.Failure) results.get(1)).exception).getMessage());
        assertSame(failure, ((kotlin.Result.Failure) results.get(2)).exception);

        // With 11, the converter's result is wrapped in Optional.of, and a null result gives an
        // empty Optional.
        assertEquals(Optional.of("A"), new TaggedWrapper(converter("A"), 11).convert(ResponseBody.create("a", MediaType.get("text/plain"))));
        assertEquals(Optional.empty(), new TaggedWrapper(converter(null), 11).convert(ResponseBody.create("a", MediaType.get("text/plain"))));
    }

    /**
     * Converter whose convert delegates to mapToOptional, which returns the fixed result.
     */
    private static app.tasks.ResponseConverter converter(Object result) {
        return new app.tasks.ResponseConverter() {
            @Override
            public Object mapToOptional(Object response) {
                return result;
            }

            @Override
            public Object convert(Object value) {
                return mapToOptional(value);
            }
        };
    }

    /**
     * Writes one box: a four-byte big-endian size that counts the 8 header bytes plus the body,
     * then the four-character type, then the body; a 20-byte body gives size 28.
     */
    private static void box(ByteArrayOutputStream out, String type, byte[] body) {
        int size = body.length + 8;
        out.write(size >>> 24);
        out.write(size >>> 16);
        out.write(size >>> 8);
        out.write(size);
        out.writeBytes(type.getBytes());
        out.writeBytes(body);
    }

    @Test
    public void webvttSampleGivesOneCuePerCueBox() {
        ByteArrayOutputStream cueBox = new ByteArrayOutputStream();
        box(cueBox, "sttg", "align:start line:10%".getBytes());
        box(cueBox, "payl", " Hello <b>world</b> &amp; all ".getBytes());
        ByteArrayOutputStream sample = new ByteArrayOutputStream();
        // Three leading bytes belong to no box; the parse starts at offset 3 to skip them.
        sample.writeBytes(new byte[3]);
        // The sample holds a vttc box with settings and payload, a vtte box, and an empty vttc
        // box.
        box(sample, "vttc", cueBox.toByteArray());
        box(sample, "vtte", new byte[0]);
        box(sample, "vttc", new byte[0]);
        byte[] data = sample.toByteArray();
        List<Object> out = new ArrayList<>();
        TaggedWrapper parser = new TaggedWrapper(26);
        // Parses from offset 3 over the remaining length, handing each result to out.
        parser.parseWebvttCues(data, 3, data.length - 3, null, out::add);
        TimedCues cues = (TimedCues) out.get(0);
        // One TimedCues entry with start time -9223372036854775807 and two cues, so the vtte box
        // adds none.
        assertEquals(-9223372036854775807L, cues.startTimeUs);
        assertEquals(2, cues.cues.size());
        Cue cue = (Cue) cues.cues.get(0);
        // The payload is trimmed, its tags are dropped and &amp; is unescaped; align:start becomes
        // ALIGN_NORMAL and line:10% becomes 0.1.
        assertEquals("Hello world & all", cue.text.toString());
        assertEquals(Layout.Alignment.ALIGN_NORMAL, cue.textAlignment);
        assertEquals(0.1f, cue.line, 1e-6f);
        // The empty vttc box still yields a cue, with empty text.
        assertEquals("", ((Cue) cues.cues.get(1)).text);
        assertEquals(2, parser.getType());
        try {
            // Six bytes from offset 3 are fewer than a full 8-byte box header, so parsing fails
            // with this message.
            parser.parseWebvttCues(data, 3, 6, null, out::add);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Incomplete Mp4Webvtt Top Level box header found.", expected.getMessage());
        }
    }

    @Test
    public void audioSettingsBecomePlatformAttributes() {
        // Audio settings holding only a content type become platform AudioAttributes in target,
        // with media usage, capture allowed by all and automatic spatialization for the other
        // fields.
        AudioAttributes attributes = (AudioAttributes) new TaggedWrapper(new AudioSettings(AudioAttributes.CONTENT_TYPE_MUSIC)).target;
        assertEquals(AudioAttributes.CONTENT_TYPE_MUSIC, attributes.getContentType());
        assertEquals(AudioAttributes.USAGE_MEDIA, attributes.getUsage());
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_ALL, attributes.getAllowedCapturePolicy());
        assertEquals(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO, attributes.getSpatializationBehavior());
    }

    @Test
    public void shortcutAndContentBuildersCopyThePlatformObjects() {
        // Persons live in the extras as extraPersonCount plus one bundle per person, indexed from
        // 1, each with a name and an isBot flag.
        PersistableBundle person = new PersistableBundle();
        person.putString("name", "Ann");
        person.putBoolean("isBot", true);
        PersistableBundle extras = new PersistableBundle();
        extras.putInt("extraPersonCount", 1);
        extras.putPersistableBundle("extraPerson_1", person);
        ShortcutInfo info = new ShortcutInfo.Builder(context, "id1").setShortLabel("Label").setIntent(new Intent(Intent.ACTION_VIEW))
                .setExtras(extras).setLocusId(new LocusId("chat")).setRank(3).build();
        // Built from an existing ShortcutInfo; validateShortcut returns the copied label, persons,
        // locus id and rank.
        TaggedWrapper builder = new TaggedWrapper(context, info);
        ShortcutDetails details = builder.validateShortcut();
        assertEquals("Label", details.label);
        assertEquals("Ann", details.persons[0].name);
        assertTrue(details.persons[0].isBot);
        assertEquals("chat", details.locusId.getId());
        assertEquals(3, details.rank);
        // Blanking the label on the returned details makes the next validation fail, so the
        // builder validates that same details object.
        details.label = "";
        try {
            builder.validateShortcut();
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Shortcut must have a non-empty label", expected.getMessage());
        }

        // Starts from the clip with clipboard as source; the setters override the source and add a
        // link before building.
        TaggedWrapper content = new TaggedWrapper(ClipData.newPlainText("l", "text"), ContentInfo.SOURCE_CLIPBOARD);
        content.setSource(ContentInfo.SOURCE_INPUT_METHOD);
        content.setLinkUri(Uri.parse("https://example.invalid/"));
        ContentInfo built = content.build().toContentInfo();
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, built.getSource());
        assertEquals("https://example.invalid/", built.getLinkUri().toString());

        // Static helpers: obtainCollectionInfo wraps a platform CollectionInfo with 3 rows, and
        // isDtmfKey accepts '#' and '7' but not 'A'.
        assertEquals(3, ((android.view.accessibility.AccessibilityNodeInfo.CollectionInfo) TaggedWrapper.obtainCollectionInfo(3, 1, 0).target).getRowCount());
        assertTrue(TaggedWrapper.isDtmfKey('#') && TaggedWrapper.isDtmfKey('7') && !TaggedWrapper.isDtmfKey('A'));
    }

    @Test
    public void keyboardIsShownForAFocusedEditorAndHidden() {
        // The activity is fully set up and given window focus so that the editor can take focus.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        EditText editor = new EditText(activity);
        activity.setContentView(editor);
        controller.windowFocusChanged(true);
        new TaggedWrapper(editor, 9).focusView();
        // Idling the main looper runs any posted work before focus and keyboard are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(editor.hasFocus());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Robolectric's shadow of the input method manager reports whether the soft keyboard is
        // shown.
        assertTrue(shadowOf(imm).isSoftInputVisible());
        new TaggedWrapper(editor, 9).hideKeyboard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void menuModeChangeOpensTheOverflowPanelThroughTheWindowCallback() {
        // The AppCompat toolbar and menu are created against an AppCompat theme.
        Context themed = new ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat);
        List<String> calls = new ArrayList<>();
        // Proxy window callback that logs each method name followed by its first argument and
        // answers true to methods returning boolean.
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Window.Callback.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args != null && args.length > 0 ? args[0] : ""));
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        ToolbarBar bar = new ToolbarBar(new ToolbarBar.DecorToolbar(new Toolbar(themed)), callback);
        MenuBuilder menu = new MenuBuilder(themed);
        // With 12, the wrapper serves as the menu's callback; changing the menu mode prepares
        // panel 0 and then opens panel 108 on the window callback, in that order.
        menu.setCallback(new TaggedWrapper(bar, 12));
        menu.changeMenuMode();
        assertEquals(Arrays.asList("onPreparePanel0", "onMenuOpened108"), calls);
        // Selecting an item through the same callback returns false.
        assertFalse(new TaggedWrapper(bar, 12).onMenuItemSelected(menu, menu.add("x")));
    }

    @Test
    public void depthSortedSetTakesOnlyAttachedNodes() {
        TaggedWrapper set = new TaggedWrapper(25);
        H_2 deep = new H_2(3, true);
        H_2 shallow = new H_2(1, true);
        // The node built with 1 prints before the one built with 3 although it was added second,
        // and a node built with false is rejected.
        set.addNode(deep);
        set.addNode(shallow);
        assertEquals("[" + shallow + ", " + deep + "]", set.toString());
        assertTrue(set.removeNode(deep));
        try {
            set.addNode(new H_2(0, false));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("DepthSortedSet.add called on an unattached node", expected.getMessage());
        }
    }

    @Test
    public void linePrefetchSchedulesEachItemWithoutObservingReads() {
        MeasureResult result = new MeasureResult(line -> Arrays.asList(new Pair<>(line * 10, new Bounds(5L)), new Pair<>(line * 10 + 1, new Bounds(6L))));
        TransitionState state = new TransitionState(new MutableValue(result));
        // An observing snapshot is made current so the test can check that collecting leaves it
        // current.
        Snapshot observed = new Snapshot(read -> kotlin.Unit.INSTANCE);
        Snapshot.makeCurrent(observed);
        List<?> handles = new TaggedWrapper(state, 13).collectItems(2);
        assertEquals(2, handles.size());
        assertEquals(Arrays.asList(20, 5L, false), ((List<?>) state.prefetchState.scheduled.get(0)).subList(0, 3));
        assertSame(observed, Snapshot.current());
        // With usePrevious set, nothing is collected.
        state.usePrevious = true;
        assertTrue(new TaggedWrapper(state, 13).collectItems(2).isEmpty());
    }

    @Test
    public void fullSpanEntriesAreFound() {
        // With 14, hasEntryAt is true only at index 1, where Entry.INSTANCE sits, and false for
        // the null entry and for the out-of-range indexes 2 and -1.
        TaggedWrapper spans = new TaggedWrapper(new EntryList(Arrays.asList(null, Entry.INSTANCE)), 14);
        assertFalse(spans.hasEntryAt(0));
        assertTrue(spans.hasEntryAt(1));
        assertFalse(spans.hasEntryAt(2));
        assertFalse(spans.hasEntryAt(-1));
    }
}
