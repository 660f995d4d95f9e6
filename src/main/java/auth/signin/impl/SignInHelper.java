/*
 * Bundles many unrelated callback and helper roles into one class, choosing behaviour from an int
 * kind and an untyped delegate set by the constructor. Each interface method casts delegate to the
 * type it expects without checking, so a method must only be called on an instance built with the
 * matching delegate, or it throws ClassCastException. The Context constructor, reached through
 * getInstance, makes the process-wide instance backed by Storage, which clearPreferences later
 * empties under the storage lock. Kind 9 instances keep headers in a nested kind 14 helper whose
 * delegate is created lazily as a ValueMap from lower-cased names to value lists.
 */
package auth.signin.impl;

import common.AsciiCase;
import common.WeakBitmapCache;

import items.ChildElement;
import items.Element;
import items.ElementHandler;
import items.ElementHost;
import items.ElementTask;

import collect.EntryChecks;
import collect.ResultSource;
import collect.ValueBuilder;
import collect.ValueMap;

import video.EncoderSessionCallback;

import encoder.CodecInputBuffer;
import encoder.CodecEncoder;


import actions.KindAction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialCancellationException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException;
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialException;

import app.model.PendingReply;
import app.passkeys.PasskeysException;

import camera2quirks.QuirkRegistry;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zai;
import com.google.android.gms.common.internal.service.zap;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import motion.Curve;

import meta.TagMetadata;

import bridge.ElementDispatcher;
import bridge.FloatMapper;

import messages.RegistrationResponse;

import extension.Extension;

import configimpl.ConfigBuilder;

import config.ConfigStep;
import config.Configurable;

import image.DrawableTarget;

import callbacks.StateListener;

import memcache.BitmapCache;
import memory.MemoryKey;
import memory.CacheValue;

import graphics.BitmapSizes;

import passkey.PasskeyClient;
import passkey.TaskResultStub;

import widget.WidgetOwner;

import media.ParsableBytes;

import extract.PeekableInput;

import id3.FrameFilter;
import id3.TagDecoder;

import support.MultiCallback;

import painter.DrawablePainter;

import imageloading.AsyncImageState;
import imageloading.LoadingState;

import cache.EntryHandle;
import cache.EntryKey;
import cache.EntryStore;
import cache.StoreEntry;

import editor.Editor;

import scanner.ScanWorker;

import time.Clocks;

import checks.Preconditions;

import io.flutter.plugin.common.BasicMessageChannel;

import java.io.EOFException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a delegate whose meaning depends on {@code kind}; the singleton instance
 * (kind 0) wraps the sign-in preference storage.
 */
public final class SignInHelper implements CredentialManagerCallback, OnCompleteListener, ElementHandler, RemoteCall, ConfigStep, Curve,
        DrawableTarget, StateListener, FutureCallback, BitmapCache {
    /**
     * Chooses the branch in the int constructor, accept, onFailure and onSuccess; the other
     * methods ignore it and depend only on what delegate holds.
     */
    public int kind;
    /**
     * Its runtime type is fixed by the constructor used, for example Storage for kind 0, a nested
     * SignInHelper for kind 9, or a ParsableBytes with a 10-byte buffer for kind 24.
     */
    public Object delegate;
    /**
     * Created lazily by getInstance and reused by every later call.
     */
    public static SignInHelper instance;

    /**
     * Loads stored sign-in state: reads the default account id and, only when it is non-empty, the
     * options JSON stored under a key built from that id.
     */
    public SignInHelper(Context context) {
        this.kind = 0;
        final Storage storage = Storage.obtain(context);
        delegate = storage;
        storage.refresh();
        final String accountId = storage.readString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountId)) {
            final String options = storage.readString(Storage.keyFor("googleSignInOptions", accountId));
            if (options != null) {
                // A JSONException is swallowed, so malformed stored options never stop
                // construction.
                try {
                    GoogleSignInOptions.zab(options);
                }
                catch (JSONException ex) {}
            }
        }
    }

    /** Builds a header set with User-Agent, CSeq and, if given, Session. */
    public SignInHelper(String userAgent, String session, int sequence) {
        // Chains to kind 9, whose nested kind 14 helper receives the headers. For example
        // ("agent", null, 3) yields user-agent → [agent] and cseq → [3], with no session entry.
        this(9);
        this.addHeader("User-Agent", userAgent);
        this.addHeader("CSeq", String.valueOf(sequence));
        if (session != null) {
            this.addHeader("Session", session);
        }
    }

    /**
     * Picks the delegate for a kind; any kind not listed here falls to the default and gets the
     * SmallDisplaySizeQuirk lookup from the registry.
     */
    public SignInHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6: {
                delegate = QuirkRegistry.quirks.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            }
            case 9: {
                delegate = new SignInHelper(14);
                break;
            }
            // Left null so that addHeader creates the header map on first use.
            case 14:
                break;
            case 17: {
                delegate = new KindAction(27);
                break;
            }
            case 21: {
                delegate = new CopyOnWriteArrayList<>();
                break;
            }
            case 22: {
                delegate = new AtomicInteger(0);
                break;
            }
            case 24: {
                delegate = new ParsableBytes(10);
                break;
            }
            default: {
                delegate = QuirkRegistry.quirks.get(SmallDisplaySizeQuirk.class);
                break;
            }
        }
    }

    /**
     * The passkey client is not stored; kind 28 sends accept down its default branch, which reads
     * these options from delegate.
     */
    public SignInHelper(PasskeyClient passkeyClient, PublicKeyCredentialCreationOptions options) {
        this.kind = 28;
        this.delegate = options;
    }

    /**
     * Takes any pairing as given; callers must pass a delegate of the type that the methods they
     * later call cast to.
     */
    public SignInHelper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Holds the owner weakly, so this helper does not keep it reachable.
     */
    public SignInHelper(WidgetOwner owner) {
        this.kind = 3;
        this.delegate = new WeakReference<>(owner);
    }

    /**
     * The static synchronized method already holds the class monitor, so the inner block re-enters
     * it. Only the application context is kept, and the first caller's context decides the
     * instance; later contexts are ignored.
     */
    public static synchronized SignInHelper getInstance(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        synchronized (SignInHelper.class) {
            if (instance == null) {
                instance = new SignInHelper(applicationContext);
            }
            return instance;
        }
    }

    @Override
    public void accept(final Object client, final Object completionSource) throws RemoteException {
        // Kind 11 sends the telemetry in delegate and completes the task at once with null; every
        // other kind forwards the creation options with a TaskResultStub, which takes over
        // completing the task.
        switch (kind) {
            case 11: {
                final GmsClient gmsClient = (zap) client;
                final zai service = (zai) gmsClient.getService();
                service.zae((TelemetryData) delegate);
                ((TaskCompletionSource) completionSource).setResult(null);
                break;
            }
            default: {
                final GmsClient gmsClient = (zzp) client;
                final TaskResultStub callback = new TaskResultStub((TaskCompletionSource) completionSource);
                ((zzs) gmsClient.getService()).zzc(callback, (PublicKeyCredentialCreationOptions) delegate);
                break;
            }
        }
    }

    /** Adds a header value to the nested helper's map, grouped by lower-cased name. */
    public void addHeader(final String name, final String value) {
        // Trimming and lower-casing make " CSeq " and "cseq" the same key; delegate must be a
        // SignInHelper whose own delegate is null or a ValueMap.
        final String lowerCase = AsciiCase.toLowerCase(name.trim());
        final String trim = value.trim();
        final SignInHelper signInHelper = (SignInHelper) delegate;
        // Validation comes first, so if checkEntry throws, no empty map or list is left behind.
        EntryChecks.checkEntry(lowerCase, trim);
        ValueMap map;
        if ((map = (ValueMap) signInHelper.delegate) == null) {
            map = ValueMap.create();
            signInHelper.delegate = map;
        }
        ValueBuilder list;
        // A name seen for the first time gets a new list sized for 4 values; later values for that
        // name are appended rather than replacing earlier ones.
        if ((list = (ValueBuilder) map.get(lowerCase)) == null) {
            EntryChecks.checkNonNegative(4, "expectedSize");
            list = new ResultSource(4);
            ValueMap map2;
            if ((map2 = (ValueMap) signInHelper.delegate) == null) {
                map2 = ValueMap.create();
                signInHelper.delegate = map2;
            }
            map2.put(lowerCase, list);
        }
        list.add(trim);
    }

    /** Parses "name: value" lines and adds each as a header. */
    public void addHeaders(final List list) {
        for (int i = 0; i < list.size(); ++i) {
            final String line = (String) list.get(i);
            // The limit of 2 keeps colons inside values: "Session: ab:cd" gives name Session and
            // value ab:cd. Lines without a colon are skipped.
            final String[] split = line.split(":\\s?", 2);
            if (split.length == 2) {
                this.addHeader(split[0], split[1]);
            }
        }
    }

    @Override
    public void apply(final Configurable configurable) {
        // Each call appends a new Extension, so applying twice adds two entries.
        final ConfigBuilder builder = (ConfigBuilder) configurable;
        final Extension extension = new Extension();
        builder.entries.add(extension);
    }

    @Override
    public void onTrimMemory(int level) {}

    @Override
    public void putBitmap(final MemoryKey key, final Bitmap bitmap, final Map extras) {
        ((WeakBitmapCache) delegate).put(key, bitmap, extras, BitmapSizes.byteCount(bitmap));
    }

    @Override
    public CacheValue getBitmap(final MemoryKey key) {
        // Lookups here always miss.
        return null;
    }

    @Override
    public float valueAt(final float first, final float second) {
        return 0.0F;
    }

    /**
     * Completes the editor's edit and looks the key up while holding the store's lock, so no other
     * holder of that lock can act between the two steps; returns null when the store has no entry
     * for the key.
     */
    public EntryHandle pollEntry() {
        final Editor editor = (Editor) this.delegate;
        final EntryStore store;
        final StoreEntry entry;
        synchronized (store = (EntryStore) editor.store) {
            editor.complete(true);
            entry = store.find(((EntryKey) editor.entryKey).key);
        }
        if (entry != null) {
            return new EntryHandle(entry);
        }
        return null;
    }

    @Override
    public float transform(final float value) {
        return ((FloatMapper) delegate).map(value);
    }

    /** Peeks consecutive ID3 tags from the input, decoding only the first one. */
    public TagMetadata readId3Tag(final PeekableInput input, final FrameFilter filter) throws IOException {
        final ParsableBytes reader = (ParsableBytes) delegate;
        TagMetadata metadata = null;
        int totalSize = 0;
        while (true) {
            try {
                // An EOFException here ends the scan instead of propagating, so a file shorter
                // than a header simply yields what was found so far.
                input.peekFully(reader.data, 0, 10, false);
            }
            catch (EOFException e) {
                break;
            }
            reader.setPosition(0);
            // "ID3" in big-endian
            if (reader.readUInt24() != 4801587) {
                break;
            }
            // Skips the version and flags bytes of the ID3 header.
            reader.skip(3);
            // The size is syncsafe, 7 bits per byte, and excludes the 10-byte header, hence the
            // added 10.
            final int bodySize = reader.readSyncSafeInt();
            final int tagSize = bodySize + 10;
            if (metadata == null) {
                final byte[] tag = new byte[tagSize];
                // The already-peeked header is reused as the first 10 bytes, so only the body is
                // peeked into the array.
                System.arraycopy(reader.data, 0, tag, 0, 10);
                input.peekFully(tag, 10, bodySize, false);
                metadata = new TagDecoder(filter).decode(tag, tagSize);
            }
            else {
                input.advancePeek(bodySize, false);
            }
            totalSize += tagSize;
        }
        // Resets the peek and moves it past all tags found, so the caller's next peek starts after
        // them; with no tag the advance is 0 and null is returned.
        input.peekPosition = 0;
        input.advancePeek(totalSize, false);
        return metadata;
    }

    /**
     * Needs the Storage delegate, so only the kind 0 singleton can serve it, as signOutAndClear
     * uses it. SharedPreferences apply writes to disk asynchronously.
     */
    public synchronized void clearPreferences() {
        final Storage storage = (Storage) this.delegate;
        final ReentrantLock lock = storage.lock;
        lock.lock();
        try {
            storage.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    public void notifyUpdate() {
        // Posts the message only while the worker reports running, checked under the worker's lock
        // so the flag cannot change mid-check.
        synchronized (((ScanWorker) delegate).lock) {
            final ScanWorker worker = (ScanWorker) delegate;
            if (worker.running) {
                ((Handler) worker.handler).obtainMessage(2131362759).sendToTarget();
            }
        }
    }

    @Override
    public void handle(final Element element) {
        final MultiCallback callback = ((ElementHost) delegate).callback;
        ChildElement child = null;
        // Non-child elements are dispatched with a null child, but always inside a new
        // ElementTask.
        if (element instanceof ChildElement) {
            child = (ChildElement) element;
        }
        final ElementTask task = new ElementTask(element, 0);
        ((ElementDispatcher) callback.target).dispatch(child, task);
    }

    @Override
    public void onComplete(final Task task) {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public void onError(final Object errorObject) {
        // Message checks run before type checks, so the registration-key message is reported as
        // cancelled whatever the exception type.
        final CreateCredentialException exception = (CreateCredentialException) errorObject;
        PasskeysException error = null;
        if (Objects.equals(exception.getMessage(), "Unable to create key during registration")) {
            error = new PasskeysException("cancelled", exception.getMessage(), "");
        }
        else if (exception instanceof CreateCredentialCancellationException) {
            error = new PasskeysException("cancelled", exception.getMessage(), "");
        }
        else if (exception instanceof CreatePublicKeyCredentialException) {
            // Within public-key errors, known messages map to specific codes; any other message
            // becomes android-unhandled: followed by the type.
            if (Objects.equals(exception.getMessage(), "User is unable to create passkeys.")) {
                error = new PasskeysException("android-missing-google-sign-in", exception.getMessage(), "Please sign in with a Google account first to create a new passkey.");
            }
            else {
                String details;
                if (Objects.equals(exception.getMessage(), "Unable to get sync account.")) {
                    details = "Sync account could not be accessed. If you are running on an emulator, please restart that device (select 'Could boot now').";
                    error = new PasskeysException("android-sync-account-not-available", exception.getMessage(), details);
                } else if (Objects.equals(exception.getMessage(),
                        "One of the excluded credentials exists on the local device")) {
                    error = new PasskeysException("exclude-credentials-match", exception.getMessage(), "You can not create a credential on this device because one of the excluded credentials exists on the local device.");
                } else if (Objects.equals(exception.getMessage(), "[15] Flow has timed out.")) {
                    error = new PasskeysException("android-timeout", exception.getMessage(),
                            "Passkey operation timed out, please try again");
                } else {
                    details = "android-unhandled: " + exception.getType();
                    error = new PasskeysException(details, exception.getMessage(), exception.getErrorMessage());
                }
            }
        } else if (exception instanceof CreateCredentialNoCreateOptionException) {
            error = new PasskeysException("android-no-create-option", exception.getMessage(), "Please make sure you enable a passwords or passkeys provider in your device settings.");
        }
        // Reached by exception types outside the three handled ones.
        if (error == null) {
            error = new PasskeysException("android-unhandled" + exception.getType(), exception.getMessage(), exception.getErrorMessage());
        }
        ((PendingReply) delegate).fail(error);
    }

    @Override
    public void onFailure(final Throwable t) {
        // Kind 18 reports a failed encoder configuration to the session callback; every other kind
        // reports error code 0 to the encoder.
        switch (this.kind) {
            default: {
                ((CodecEncoder) delegate).notifyError(0, "Unable to acquire InputBuffer.", t);
                break;
            }
            case 18:
                Logger.w("VideoEncoderSession", "VideoEncoder configuration failed.", t);
                ((EncoderSessionCallback) delegate).onConfigureFailed();
                break;
        }
    }

    @Override
    public void onResult(final Object result) {
        // Parses the registration JSON from the response bundle. A missing key makes getJSONObject
        // or getString throw JSONException, which fails the pending reply instead of replying.
        final CreateCredentialResponse response = (CreateCredentialResponse) result;
        final PendingReply messageReply = (PendingReply) this.delegate;
        final String json = response.getData().getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON");
        String id;
        try {
            final JSONObject jsonObject = new JSONObject(json);
            final JSONObject responseJson = jsonObject.getJSONObject("response");
            final ArrayList list = new ArrayList();
            final JSONArray optJSONArray = responseJson.optJSONArray("transports");
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); ++i) {
                    list.add(optJSONArray.getString(i));
                }
            }
            else {
                // Missing transports become a one-item list holding an empty string, not an empty
                // list.
                list.add("");
            }
            id = jsonObject.getString("id");
            final String rawId = jsonObject.getString("rawId");
            final String clientDataJson = responseJson.getString("clientDataJSON");
            final String attestationObject = responseJson.getString("attestationObject");
            final RegistrationResponse registration = new RegistrationResponse();
            if (id == null) {
                throw new IllegalStateException("Nonnull field \"id\" is null.");
            }
            registration.id = id;
            if (rawId == null) {
                throw new IllegalStateException("Nonnull field \"rawId\" is null.");
            }
            registration.rawId = rawId;
            if (clientDataJson == null) {
                throw new IllegalStateException("Nonnull field \"clientDataJSON\" is null.");
            }
            registration.clientDataJson = clientDataJson;
            if (attestationObject == null) {
                throw new IllegalStateException("Nonnull field \"attestationObject\" is null.");
            }
            registration.attestationObject = attestationObject;
            registration.transports = list;
            final ArrayList wrapped = (ArrayList) messageReply.results;
            // The registration goes at index 0 of the reply's existing results list, and that
            // whole list is sent.
            wrapped.add(0, registration);
            ((BasicMessageChannel.Reply) messageReply.reply).reply(wrapped);
            return;
        }
        catch (JSONException e) {
            Log.e("MessageHandler", "Error parsing response: " + json, e);
            messageReply.fail(e);
            return;
        }
    }

    @Override
    public void onStart(final Drawable drawable) {
        // A null drawable still updates the state, with a loading state whose painter is null.
        final AsyncImageState state = (AsyncImageState) this.delegate;
        DrawablePainter painter;
        if (drawable != null) {
            painter = state.toPainter(drawable);
        }
        else {
            painter = null;
        }
        state.updateState(new LoadingState(painter));
    }

    @Override
    public void onSuccess(final Drawable drawable) {}

    @Override
    public void onError(final Drawable drawable) {}

    @Override
    public void onSuccess(final Object result) {
        // Kind 18 ignores the result; other kinds stamp an acquired input buffer with the current
        // uptime in microseconds.
        switch (this.kind) {
            case 18: {
                break;
            }
            default: {
                final CodecInputBuffer inputBuffer = (CodecInputBuffer) result;
                final CodecEncoder encoder = (CodecEncoder) this.delegate;
                final long timestampUs = Clocks.uptimeUs();
                // Checked before each write, so a buffer already submitted or cancelled is never
                // modified.
                if (inputBuffer.terminated.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                Preconditions.checkArgument(timestampUs >= 0L);
                inputBuffer.presentationTimeUs = timestampUs;
                if (inputBuffer.terminated.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                inputBuffer.timeSet = true;
                inputBuffer.update();
                // nonCancellationPropagating keeps a cancel of the returned wrapper from
                // cancelling the buffer's own termination future; the MultiCallback of kind 27
                // runs on the encoder's executor.
                Futures.addCallback(Futures.nonCancellationPropagating(inputBuffer.terminationFuture), new MultiCallback(this, 27), encoder.executor);
                break;
            }
        }
    }
}
