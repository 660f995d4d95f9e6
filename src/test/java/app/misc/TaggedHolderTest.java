/*
 * Robolectric tests for this package's TaggedHolder, one class whose constructor arguments and
 * integer tag select a small role. The roles include an emoji-loaded state, an offset mapping, a
 * forward-only load state, an XML manifest parser, camera, audio and recorder callbacks, a render
 * scheduler and a retry loop. Others cover image memory-cache keys and lookups, a profile-install
 * result reporter and an ID-token request. Each test builds a holder for one role, drives it with
 * platform or library objects and checks what it did to them.
 */
package app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;

import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.core.impl.Quirks;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.profileinstaller.ProfileInstallReceiver;

import appcore.AppRegistry;
import authapi.TokenResult;
import authcore.AuthUserRef;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import hardware.HardwareBitmaps;
import imageloader.ImageLoaderImpl;
import imageloader.RequestListener;
import keys.Keyer;
import memory.CacheValue;
import memory.MemoryKey;
import request.ExtraValue;
import request.ImageRequest;
import request.RequestOptions;
import size.PixelDimension;
import size.Scale;
import size.Size;
import transform.Transformation;

import camerachar.CharacteristicsCompat;
import com.google.firebase.messaging.v_2;
import emoji.ConstantBoolState;
import kotlin.NoWhenBranchMatchedException;
import flowutil.AbortException;
import loadstate.FailedState;
import loadstate.FinalState;
import loadstate.IdleState;
import loadstate.LoadState;
import loadstate.ProgressState;
import manifest.Manifest;
import j3.G_2;
import recording.AudioConfig;
import recording.RecorderImpl;
import reporting.ReporterHolder;
import runtime.ReadableValue;
import streams.SourceInputStream;
import sync.Controller;
import sync.Update;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    @Test
    public void emojiFontStateTurnsTrueOnceEmojiCompatHasLoaded() {
        // Holds the loader callback, so the test decides when loading finishes.
        EmojiCompat.MetadataRepoLoaderCallback[] pending = {null};
        EmojiCompat.reset(new EmojiCompat.Config(callback -> pending[0] = callback) {
        }.setMetadataLoadStrategy(EmojiCompat.LOAD_STRATEGY_MANUAL));
        TaggedHolder holder = new TaggedHolder(3);
        holder.ensureBound();
        ReadableValue state = holder.initCheckedTask();
        // While loading is pending, the returned state reads false.
        assertEquals(false, state.getValue());
        EmojiCompat.get().load();
        pending[0].onLoaded(MetadataRepo.create(Typeface.DEFAULT));
        // The loaded signal arrives through the main looper, so the state flips only after the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, state.getValue());
        // Once loading is done, a fresh call returns a constant state instead of a live one.
        assertTrue(holder.initCheckedTask() instanceof ConstantBoolState);
        // Clears the singleton so later tests do not inherit this instance.
        EmojiCompat.reset((EmojiCompat) null);
    }

    @Test
    public void offsetsMapAcrossTheTwoInsertedCharactersAndClamp() {
        TaggedHolder mapping = new TaggedHolder(new OffsetBounds(3, 6, 10), 0);
        // Going forward, 2 lies before the first insertion and is unchanged, 4 lies past it and
        // gains one, and 7 lies past both and gains two. 11 is above 10 and comes out as 12, the
        // same as 10 plus two.
        assertEquals(2, mapping.mapIndexForward(2));
        assertEquals(5, mapping.mapIndexForward(4));
        assertEquals(9, mapping.mapIndexForward(7));
        assertEquals(12, mapping.mapIndexForward(11));
        // Going backward undoes this: 5 loses one, 9 loses two, and 13, past the mapped end 12, is
        // clamped to 10.
        assertEquals(2, mapping.mapIndexBackward(2));
        assertEquals(4, mapping.mapIndexBackward(5));
        assertEquals(7, mapping.mapIndexBackward(9));
        assertEquals(10, mapping.mapIndexBackward(13));
    }

    @Test
    public void loadStateOnlyMovesForwardAndKeepsTheFinalOne() {
        TaggedHolder progress = new TaggedHolder(22);
        // A new holder starts at the shared initial idle state.
        assertSame(IdleState.INITIAL, progress.currentState());
        LoadState two = new ProgressState(2);
        progress.updateState(two);
        // Progress lower than the current value is ignored.
        progress.updateState(new ProgressState(1));
        assertSame(two, progress.currentState());
        LoadState done = new FinalState(3);
        progress.updateState(done);
        // Once a final state is set, nothing replaces it.
        progress.updateState(new ProgressState(9));
        assertSame(done, progress.currentState());

        TaggedHolder failed = new TaggedHolder(22);
        failed.updateState(new FailedState(5));
        LoadState retry = new ProgressState(0);
        // A failed state can be replaced by new progress, even progress 0.
        failed.updateState(retry);
        assertSame(retry, failed.currentState());

        TaggedHolder plain = new TaggedHolder(22);
        plain.updateState(new LoadState(1));
        try {
            // The base LoadState matches no branch, so the next update throws
            // NoWhenBranchMatchedException.
            plain.updateState(new ProgressState(2));
            fail();
        } catch (NoWhenBranchMatchedException expected) {
        }
    }

    @Test
    public void manifestIsParsedAndXmlErrorsBecomeParseFailures() throws Exception {
        TaggedHolder parser = new TaggedHolder(11);
        // The URI's string form becomes the manifest's base URI, and each root attribute lands in
        // the attribute map.
        Uri uri = Uri.parse("https://example.invalid/Manifest");
        Manifest manifest = (Manifest) parser.parseXmlProfile(uri, new SourceInputStream(
                new ByteArrayInputStream("<SmoothStreamingMedia MajorVersion=\"2\" Duration=\"100\"/>".getBytes())));
        assertEquals(uri.toString(), manifest.baseUri);
        assertEquals(Map.of("MajorVersion", "2", "Duration", "100"), manifest.attributes);
        try {
            // Malformed XML surfaces as G_2 with the XmlPullParserException as its cause.
            parser.parseXmlProfile(uri, new SourceInputStream(new ByteArrayInputStream("<SmoothStreamingMedia <".getBytes())));
            fail();
        } catch (G_2 expected) {
            assertTrue(expected.getCause() instanceof XmlPullParserException);
        }
    }

    @Test
    public void cameraQuirkAudioSettingsAndEncoderCallbacks() {
        // With no quirks, the torch is not requested for 3A.
        assertFalse(new TaggedHolder(new Quirks(List.of()), 6).shouldUseTorchFor3a());
        CharacteristicsCompat onOnly = new CharacteristicsCompat(Map.of(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[]{0, 1}));
        // With the quirk present, the mode list 0 and 1 asks for the torch. The list 1 and 5,
        // named for an external flash, does not.
        assertTrue(new TaggedHolder(new Quirks(List.of(new TorchFlashRequiredFor3aUpdateQuirk(onOnly))), 6).shouldUseTorchFor3a());
        CharacteristicsCompat externalFlash = new CharacteristicsCompat(Map.of(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[]{1, 5}));
        assertFalse(new TaggedHolder(new Quirks(List.of(new TorchFlashRequiredFor3aUpdateQuirk(externalFlash))), 6).shouldUseTorchFor3a());

        // Each -1 field falls back to a default: camcorder source, 16-bit PCM, one channel and
        // 44100 Hz.
        v_2.Settings unset = (v_2.Settings) new TaggedHolder(new AudioConfig(-1, -1, -1, AudioConfig.defaultSampleRateRange), 0).get();
        assertEquals(MediaRecorder.AudioSource.CAMCORDER, unset.audioSource);
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, unset.audioFormat);
        assertEquals(1, unset.channelCount);
        assertEquals(44100, unset.sampleRate);
        // The given channel count is kept. The sample rate comes out as 16000, the top of the 8000
        // to 16000 range, which lies below 44100.
        v_2.Settings given = (v_2.Settings) new TaggedHolder(new AudioConfig(1, 4, 2, new Range<>(8000, 16000)), 0).get();
        assertEquals(2, given.channelCount);
        assertEquals(16000, given.sampleRate);

        RecorderImpl recorder = new RecorderImpl();
        recorder.inProgressRecording = new Object();
        Exception failure = new IllegalStateException("encoder");
        // Tag 16 finalizes the in-progress recording on failure with code 8 and the failure as its
        // cause.
        new TaggedHolder(recorder, 16).onFailure(failure);
        assertEquals(8, recorder.finalizedCode);
        assertSame(failure, recorder.finalizedCause);
        recorder.pendingFinalizeCode = 4;
        // On success, the finalize code comes from pendingFinalizeCode, here 4.
        new TaggedHolder(recorder, 16).onSuccess(List.of());
        assertEquals(4, recorder.finalizedCode);

        List<Integer> codes = new ArrayList<>();
        // Tag 17 passes the failure to the error reporter once, with code 0.
        new TaggedHolder(new ReporterHolder((video.ErrorReporter) (code, message, cause) -> codes.add(code)), 17).onFailure(failure);
        assertEquals(List.of(0), codes);
    }

    @Test
    public void scheduledUpdateInvalidatesResetsTheLockAndPosts() {
        Controller controller = new Controller(new Handler(Looper.getMainLooper()));
        controller.lock.active = true;
        // One scheduled update invalidates the renderer once, clears the lock flag and posts work
        // to the main looper, which is then not idle.
        new TaggedHolder(controller, 0).scheduleUpdate(new Update());
        assertEquals(1, controller.surface.renderer.invalidations);
        assertFalse(controller.lock.active);
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void retryBlockEndsQuietlyOnlyForItsOwnAbort() throws Exception {
        TaggedHolder holder = new TaggedHolder(0);
        List<Object> seen = new ArrayList<>();
        Function1<Object, Object> record = index -> seen.add(index);
        // runBlocking drives the suspend call on the test thread, and a count of 3 calls the block
        // with indices 0, 1 and 2.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> holder.runWithRetry(3, record, continuation));
        assertEquals(List.of(0, 1, 2), seen);

        AbortException other = new AbortException(new Object());
        try {
            // An AbortException owned by another object is not swallowed. It reaches the caller
            // with the same owner.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> holder.runWithRetry(1, index -> {
                throw other;
            }, continuation));
            fail();
        } catch (AbortException expected) {
            assertSame(other.owner, expected.owner);
        }
    }

    @Test
    public void memoryCacheKeyCarriesTheTransformationsAndOnlyThatSizeIsRead() {
        ImageLoaderImpl loader = new ImageLoaderImpl(true);
        // A keyer is registered for String data, so "a.png" keys to "key:a.png".
        loader.components.keyers.add(new Pair<Object, Class<?>>((Keyer) (data, options) -> "key:" + data, String.class));
        ImageRequest request = new ImageRequest(RuntimeEnvironment.getApplication());
        request.transformations.add((Transformation) () -> "blur");
        request.extras.map.put("tag", new ExtraValue("x", null));
        Size size = new Size(new PixelDimension(100), new PixelDimension(50));
        TaggedHolder service = new TaggedHolder(loader, new HardwareBitmaps());
        MemoryKey key = service.buildMemoryCacheKey(request, "a.png", new RequestOptions(size), new RequestListener() {
        });
        assertEquals("key:a.png", key.key);
        // The key extras hold exactly the transformation under index 0 and the size. The request
        // extra "tag" is not copied in.
        assertEquals(Map.of("coil#transformation_0", "blur", "coil#transformation_size", size.toString()), key.extras);

        CacheValue value = new CacheValue(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), Map.of());
        // Puts the value straight into the strong cache under the built key.
        loader.memoryCache.getValue().strongCache.values.put(key, value);
        assertSame(value, service.readFromMemoryCache(request, key, size, Scale.FIT));
        // A 200 by 100 request is larger than the cached 100 by 50 bitmap, so FIT finds no usable
        // hit.
        assertNull(service.readFromMemoryCache(request, key, new Size(new PixelDimension(200), new PixelDimension(100)), Scale.FIT));
        request.memoryCachePolicy.readEnabled = false;
        // With memory reads disabled on the request, even the matching size returns null.
        assertNull(service.readFromMemoryCache(request, key, size, Scale.FIT));
    }

    @Test
    public void installResultIsLoggedAndSetOnTheOrderedBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        context.registerReceiver(new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The registered receiver reports result 7 with an IOException through the holder.
                new TaggedHolder(this, 0).onInstallResult(7, new IOException("disk"));
            }
        }, new IntentFilter("test.INSTALL_PROFILE"), Context.RECEIVER_NOT_EXPORTED);
        int[] code = {-1};
        // The final receiver of the ordered broadcast reads the result code left by the earlier
        // receiver.
        context.sendOrderedBroadcast(new Intent("test.INSTALL_PROFILE").setPackage(context.getPackageName()), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Idling the main looper delivers both receivers before the checks run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, code[0]);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        ShadowLog.LogItem logged = logs.get(logs.size() - 1);
        // The last ProfileInstaller log line names the IO-exception result at error level.
        assertEquals("RESULT_IO_EXCEPTION", logged.msg);
        assertEquals(android.util.Log.ERROR, logged.type);
    }

    @Test
    public void idTokenSendsTheRequestWithTheTenantWhenThereIsOne() {
        FirebaseAuth tenant = FirebaseAuth.getInstance(AppRegistry.getApp("tenant-app"));
        tenant.i = "tenant-1";
        // Runnable::run runs the continuation inline, so the task is already complete when
        // continueWith returns.
        Task<Object> sent = Tasks.<Object>forResult(new TokenResult("token")).continueWith(Runnable::run, new TaggedHolder(new AuthUserRef("tenant-app"), 0));
        assertTrue(sent.isSuccessful());
        Object[] request = tenant.e.sent.get(0);
        assertSame(tenant.a, request[0]);
        assertEquals("tenant-1", ((authapi.TenantConfig) request[1]).tenantId);
        assertEquals("token", request[2]);

        FirebaseAuth plain = FirebaseAuth.getInstance(AppRegistry.getApp("plain-app"));
        Tasks.<Object>forResult(new TokenResult("token")).continueWith(Runnable::run, new TaggedHolder(new AuthUserRef("plain-app"), 0));
        // Without a tenant, the config slot of the sent request is null.
        assertNull(plain.e.sent.get(0)[1]);
        Task<Object> empty = Tasks.<Object>forResult(new TokenResult("")).continueWith(Runnable::run, new TaggedHolder(new AuthUserRef("plain-app"), 0));
        // An empty token fails the task with IllegalArgumentException instead of sending a
        // request.
        assertTrue(empty.getException() instanceof IllegalArgumentException);
    }
}
