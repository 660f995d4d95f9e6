/*
 * Packs a deferred call into one Runnable: a constructor stores an integer kind, a receiver and up
 * to two arguments, and run() switches on the kind to cast them back and perform the matching
 * action. Kinds 0–28 each have their own branch, and any other value falls through to the
 * messaging-plugin branch. The caller must pair each kind with arguments of the types that branch
 * casts to, because a mismatch only surfaces as a ClassCastException when run() executes. The
 * branches cover request tracking, recorder and preview surface requests, audio and encoder
 * callbacks, font metadata loading, fragment transitions, event scheduling and plugin bridges. All
 * fields are final, so each run() acts only on the objects it was given.
 */
package app.camera;

import textinput.AudioCallback;

import scroll.ItemEntry;
import scroll.ItemPool;
import scroll.ItemValue;
import scroll.ScrollController;
import scroll.ScrollStateSnapshot;
import scroll.StateOwner;

import dispatch.TaskRunnable;

import video.AudioStreamCallback;
import video.ConfigureResolver;
import video.EncoderSession;
import codec.EncoderInfo;
import video.Recorder;
import video.SessionResolver;
import video.SurfaceUpdateCallback;
import video.VideoOutputHandler;

import encoder.CallbackTask;
import encoder.CodecEncoder;
import encoder.EncodeListener;
import encoder.EncoderCallbackHost;
import encoder.EncodingException;
import encoder.ObservableValue;
import encoder.SurfaceSource;

import callbacks.CallbackAdapter;

import capture.EnumValues;
import enums.StateNames;
import com.google.common.util.concurrent.ListenableFuture;
import streams.StreamState;
import streams.VideoSink;
import audio.AudioCapture;
import audio.AudioRecordStream;
import audio.AudioStreamHolder;
import audio.RecordingCallback;
import audiocompat.AudioRecordCompat;
import videoquirks.VideoQuirkRegistry;
import checks.Preconditions;
import observers.NotifyTask;
import emoji.FontRequestLoader;
import emojiconfig.ScrollDispatcher;
import emojiload.FontMetadataLoader;
import emojiload.LoaderCallback;
import emojiload.LoaderConfig;
import emojiload.MetadataLoader;
import loading.ViewFinder;
import preview.SurfacePreview;
import preview.SurfaceRequestHandler;
import futures.CompleterFuture;
import futures.ResultCompleter;
import adapters.FutureAdapters;
import auth.signin.impl.SignInHelper;
import scheduling.EventScheduler;
import transport.TransportTarget;
import events.EventRecord;
import decorating.DecoratingBackend;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import events.SqlEventStore;
import coreoptions.AppOptions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.fragment.app.D0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.y0_2;

import com.appsflyer.internal.AFa1ySDK;
import com.appsflyer.internal.AFd1ySDK;
import com.appsflyer.internal.AFi1cSDK;
import com.appsflyer.internal.AFj1sSDK;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.ixrevan.idensic.mobile.sdk.plugin.MethodCallHandler;
import com.ixrevan.idensic.mobile.sdk.plugin.MethodCallHandler$buildSdk$stateHandler$1;
import com.ixrevan.idensic.mobile.sdk.plugin.bridge.SNSPluginRemoteMethodBridge;
import com.ixrevan.sns.core.data.model.SNSSDKState;

import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several deferred actions, selected by kind, on the stored receiver and arguments.
public final class CallbackRunnable implements Runnable {

    /**
     * Selects the branch in run(); 0–28 have dedicated cases and every other value runs the
     * default messaging-plugin branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on, cast in run() to the type that branch expects.
     */
    public final Object receiver;
    /**
     * First call argument; each branch casts it to its own type, and some branches pass it
     * straight to a static helper.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds an encode-error task (kind 7): s becomes the message and e the cause of the
     * EncodingException, while n is accepted but not stored.
     */
    public CallbackRunnable(EncodeListener self, int n, String s, Throwable e) {
        kind = 7;
        receiver = self;
        first = s;
        second = e;
    }

    /**
     * General form used for every other kind; note that the kind comes last in the argument order.
     */
    public CallbackRunnable(Object receiver, Object first, Object second, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds an event-scheduling task (kind 25); the third parameter is accepted but not stored,
     * so run() sees only the target and the record.
     */
    public CallbackRunnable(EventScheduler scheduler, TransportTarget context, com.google.gson.internal.d_2 ignored, EventRecord record) {
        kind = 25;
        receiver = scheduler;
        first = context;
        second = record;
    }

    @Override
    public void run() {
        // Set by branch 6: a null callback needs no executor.
        boolean allowNullExecutor = false;
        // Each case casts receiver, first and second to the types it needs, so a wrong pairing
        // throws here rather than at construction.
        switch (kind) {
            case 0: {
                // Logs the finished request and removes its future from the tracker's listener
                // list; the getClass() call throws NullPointerException first if the tracker is
                // null.
                CaptureRequestTracker listener = (CaptureRequestTracker) this.receiver;
                Object requestListener = this.first;
                CompleterFuture future = (CompleterFuture) this.second;
                listener.getClass();
                Log.d("RequestMonitor", "RequestListener " + ((TrackedRequest) requestListener) + " done " + listener);
                ((List) listener.listeners).remove(future);
                break;
            }
            // Stores the tag on the snapshot, then copies the deferred item into the pool index
            // under its key only when it has a value; update() runs either way, with dirty set
            // only when something was stored.
            case 1: {
                com.ixrevan.sns.internal.core.domain.d_2 ds = ((StateOwner) this.receiver).state;
                String tag = (String) this.first;
                ItemEntry deferred = (ItemEntry) this.second;
                ScrollStateSnapshot holder = (ScrollStateSnapshot) ds.b;
                holder.tag = tag;
                ScrollController sc = holder.controller;
                ItemValue v = deferred.getValue();
                if (v != null) {
                    ItemPool pool = sc.pool;
                    int key = deferred.getKey();
                    pool.index.entries.put(Integer.valueOf(key), v);
                    sc.dirty = true;
                }
                sc.update();
                break;
            }
            case 2: {
                // Swaps a new surface request into the recorder.
                Recorder recorder = (Recorder) this.receiver;
                final SurfaceRequest previousSurfaceRequest = recorder.surfaceRequest;
                // An earlier request that was never serviced is declined with
                // willNotProvideSurface() before the field is overwritten, so its requester is not
                // left waiting.
                if (previousSurfaceRequest != null && !previousSurfaceRequest.isServiced()) {
                    recorder.surfaceRequest.willNotProvideSurface();
                }
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.first;
                Timebase timebase = (Timebase) this.second;
                // Request and timebase are stored before onSurfaceRequested so anything it reads
                // from the recorder already reflects the new request.
                recorder.surfaceRequest = surfaceRequest;
                recorder.timebase = timebase;
                recorder.onSurfaceRequested(surfaceRequest, timebase, true);
                break;
            }
            case 3: {
                // Decides whether a video surface request needs a new encoder session and, if so,
                // replaces the recorder's session and starts configuring it.
                VideoOutputHandler videoSource = (VideoOutputHandler) this.receiver;
                videoSource.getClass();
                final SurfaceRequest videoRequest = (SurfaceRequest) this.first;
                Timebase timebase2 = (Timebase) this.second;
                Recorder recorder = (Recorder) videoSource.owner;
                // A request that is already serviced is ignored outright; otherwise the current
                // session's state ordinal decides.
                boolean ignoreRequest = videoRequest.isServiced();
                if (!ignoreRequest) {
                    EncoderSession currentEncoderSession = recorder.encoderSession;
                    int n = EnumValues.ordinal(currentEncoderSession.state);
                    // Ordinals 0, 2 and 4 never ignore; 1 and 3 ignore only when the session
                    // already holds this very request by reference; any other ordinal throws
                    // IllegalStateException.
                    switch (n) {
                        case 0:
                        case 2:
                        case 4:
                            break;
                        case 1:
                        case 3:
                            ignoreRequest = currentEncoderSession.surfaceRequest == videoRequest;
                            break;
                        default:
                            throw new IllegalStateException("State " + StateNames.nameOf(currentEncoderSession.state)
                                    + " is not handled");
                    }
                }
                // Returning here creates no session, so the recorder keeps its current one.
                if (ignoreRequest) {
                    Logger.w("Recorder", "Ignore the SurfaceRequest " + videoRequest + " isServiced: " + videoRequest.isServiced() + " VideoEncoderSession: " + recorder.encoderSession + " has been configured with a persistent in-progress recording.");
                    return;
                }
                Executor executor = recorder.executor;
                // The new session uses the recorder executor, which is also where the configure
                // outcome is delivered below.
                EncoderSession newEncoderSession = new EncoderSession(recorder.encoderFactory, executor, recorder.sessionExecutor);
                EncoderInfo videoEncoderInfo = (EncoderInfo) Recorder.getCurrent(recorder.encoderSpec);
                final VideoSink sink = recorder.sink;
                ListenableFuture configureFuture;
                // Only a session whose state ordinal is 0 may be configured; otherwise
                // configureFuture is an already-failed future and no resolver futures are built.
                if (EnumValues.ordinal(newEncoderSession.state) != 0) {
                    final IllegalStateException illegalStateException = new IllegalStateException("configure() shouldn't be called in ".concat(StateNames.nameOf(newEncoderSession.state)));
                    configureFuture = Futures.immediateFailedFuture(illegalStateException);
                } else {
                    // State and request are set before the ready, release and configure futures
                    // are created, so those resolvers see the new values.
                    newEncoderSession.state = 2;
                    newEncoderSession.surfaceRequest = videoRequest;
                    Logger.d("VideoEncoderSession", "Create VideoEncoderSession: " + newEncoderSession);
                    newEncoderSession.readyFuture = FutureAdapters.getFuture(new SessionResolver(newEncoderSession, 0));
                    newEncoderSession.releaseFuture = FutureAdapters.getFuture(new SessionResolver(newEncoderSession, 1));
                    final CompleterFuture future = FutureAdapters.getFuture(new ConfigureResolver(newEncoderSession, videoRequest, timebase2, sink, videoEncoderInfo));
                    Futures.addCallback(future, new SignInHelper(newEncoderSession, 18), newEncoderSession.executor);
                    // Wrapping keeps a cancel on the returned future from cancelling the
                    // underlying configure work that the callback above observes.
                    configureFuture = Futures.nonCancellationPropagating(future);
                }
                // The recorder switches to the new session even when configuration has already
                // failed; success or failure reaches the adapter on the recorder executor.
                recorder.encoderSession = newEncoderSession;
                Futures.addCallback(configureFuture, new CallbackAdapter(videoSource, newEncoderSession, false, 5), executor);
                break;
            }
            case 4: {
                // Cancels a pending surface update; the state check fails unless on the main
                // thread, and the shared flag is set before the capture callback is removed so
                // anything polling the flag sees the cancellation first.
                Preconditions.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
                ((AtomicBoolean) this.receiver).set(true);
                SessionConfig.Builder sessionConfigBuilder = (SessionConfig.Builder) this.first;
                final SurfaceUpdateCallback callback = (SurfaceUpdateCallback) this.second;
                sessionConfigBuilder.removeCameraCaptureCallback(callback);
                break;
            }
            case 5: {
                // Stores the callback and its executor only while the capture state ordinal is 0;
                // ordinals 1 and 2 throw AssertionError, and any other ordinal leaves things
                // unchanged without error.
                AudioCapture capture = (AudioCapture) this.receiver;
                int n5 = EnumValues.ordinal(capture.state);
                if (n5 != 0) {
                    switch (n5) {
                        case 1:
                        case 2: {
                            throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                        }
                    }
                } else {
                    capture.callbackExecutor = (Executor) this.first;
                    capture.callback = (AudioCallback) this.second;
                }
                break;
            }
            case 6: {
                // Sets or clears the audio stream callback.
                AudioRecordStream audioStream = ((AudioStreamHolder) this.receiver).stream;
                AudioStreamCallback callback2 = (AudioStreamCallback) this.first;
                // Refused once the stream has started; ensureNotReleased is checked next, before
                // the arguments.
                Preconditions.checkState("AudioStream can not be started when setCallback.", !audioStream.started.get());
                audioStream.ensureNotReleased();
                final Executor executor = (Executor) this.second;
                allowNullExecutor = callback2 == null;
                // Example: null callback with null executor passes; a non-null callback with a
                // null executor fails this argument check.
                Preconditions.checkArgument("executor can't be null with non-null callback.", executor != null ? true : allowNullExecutor);
                audioStream.callback = callback2;
                audioStream.callbackExecutor = executor;
                // On API 29 and later any existing platform recording callback is unregistered
                // first, one is created only if none exists, and it is then registered with the
                // new executor.
                if (Build.VERSION.SDK_INT >= 29) {
                    RecordingCallback recordingCallback = audioStream.recordingCallback;
                    if (recordingCallback != null) {
                        AudioRecordCompat.unregisterRecordingCallback(audioStream.audioRecord, recordingCallback);
                    }
                    if (audioStream.recordingCallback == null) {
                        audioStream.recordingCallback = new RecordingCallback(audioStream);
                    }
                    AudioRecordCompat.registerRecordingCallback(audioStream.audioRecord, executor, audioStream.recordingCallback);
                }
                break;
            }
            case 7: {
                // Wraps the stored message and cause into one exception and hands it to the
                // listener.
                EncodingException exception = new EncodingException((String)this.first, (Throwable)this.second);
                ((EncodeListener)this.receiver).onEncodeError(exception);
                break;
            }
            case 8: {
                // Stops or flushes the codec, runs the supplied runnable, then moves the encoder
                // on according to its state read afterwards.
                final CodecEncoder encoderImpl = (CodecEncoder)this.receiver;
                final ArrayList list = (ArrayList)this.first;
                final Runnable runnable = (Runnable)this.second;
                // State 8 skips the codec calls entirely; otherwise the log line only fires when
                // the list is non-empty.
                if (encoderImpl.state != 8) {
                    if (!list.isEmpty()) {
                        Logger.d(encoderImpl.tag, "encoded data and input buffers are returned");
                    }
                    // Flushes instead of stopping only for surface input that has not been stopped
                    // and when the crash quirk is absent; codecFlushed records this so reset is
                    // skipped below.
                    if (encoderImpl.input instanceof SurfaceSource && !encoderImpl.inputStopped && VideoQuirkRegistry.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        encoderImpl.mediaCodec.flush();
                        encoderImpl.codecFlushed = true;
                    }
                    else {
                        encoderImpl.mediaCodec.stop();
                    }
                }
                // The runnable runs before the state is read, so any state change it makes picks
                // the branch below.
                runnable.run();
                final int d2 = encoderImpl.state;
                // Example: state 6 leads to reset (unless flushed), state 1, start, then pause;
                // state 5 does the same without pause; state 7 only calls finishRelease.
                if (d2 == 7) {
                    encoderImpl.finishRelease();
                }
                else {
                    if (!encoderImpl.codecFlushed) {
                        encoderImpl.reset();
                    }
                    encoderImpl.setState(1);
                    if (d2 == 5 || d2 == 6) {
                        encoderImpl.start();
                        if (d2 == 6) {
                            encoderImpl.pause();
                        }
                    }
                }
                break;
            }
            case 9: {
                // Registers an observer with its executor, then immediately posts the current
                // value to it on that executor, so a new observer gets the latest value without
                // waiting for a change; the getClass() calls reject a null observer or executor.
                ObservableValue observable = (ObservableValue)this.receiver;
                Map map = observable.observers;
                Observable.Observer observer = (Observable.Observer)this.first;
                observer.getClass();
                Executor backgroundExecutor = (Executor)this.second;
                backgroundExecutor.getClass();
                map.put(observer, backgroundExecutor);
                StreamState immutableValue = observable.value;
                backgroundExecutor.execute(new NotifyTask(8, observer, immutableValue));
                break;
            }
            case 10: {
                // Posts the listener callback unless the encoder state is 8; an executor that
                // rejects the task is logged and the callback is dropped rather than thrown.
                Executor backgroundExecutor = (Executor)this.first;
                EncodeListener callback3 = (EncodeListener)this.second;
                final CodecEncoder mEncoder = ((EncoderCallbackHost)this.receiver).encoder;
                if (mEncoder.state != 8) {
                    try {
                        callback3.getClass();
                        backgroundExecutor.execute(new CallbackTask(callback3, 1));
                    }
                    catch (RejectedExecutionException ex) {
                        Logger.e(mEncoder.tag, "Unable to post to the supplied executor.", (Throwable)ex);
                    }
                }
                break;
            }
            case 11: {
                // Loads font metadata using the supplied thread pool and reports the outcome to
                // the finder.
                FontRequestLoader fontLoader = (FontRequestLoader)this.receiver;
                ViewFinder viewFinder = (ViewFinder)this.first;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.second;
                fontLoader.getClass();
                try {
                    LoaderConfig config = ScrollDispatcher.create(fontLoader.context);
                    // A missing provider is thrown and caught just below, so it reaches
                    // viewFinder.onFailed like any other failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader)(MetadataLoader)config.loader;
                    // The executor is set under the loader's lock so other code synchronising on
                    // that lock sees the pool before loading starts.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader)config.loader).load(new LoaderCallback(viewFinder, threadPoolExecutor));
                }
                catch (final Throwable t) {
                    // On any failure the finder is told first and the pool is then shut down.
                    viewFinder.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                break;
            }
            case 12: {
                // Installs a new preview surface request after cancelling the previous one.
                SurfaceRequestHandler requestHandler = ((SurfacePreview)this.receiver).requestHandler;
                requestHandler.cancelPrevious();
                boolean invalidatePending = requestHandler.pendingInvalidate;
                final SurfaceRequest viewRequest = (SurfaceRequest)this.first;
                // A pending invalidate consumes this request: the flag is cleared and the request
                // invalidated instead of stored.
                if (invalidatePending) {
                    requestHandler.pendingInvalidate = false;
                    viewRequest.invalidate();
                }
                else {
                    requestHandler.surfaceRequest = viewRequest;
                    requestHandler.onSurfaceDone = (TaskRunnable)this.second;
                    final Size mTargetSize = viewRequest.getResolution();
                    requestHandler.targetSize = mTargetSize;
                    // surfaceProvided is reset so tryToComplete treats the new request as not yet
                    // served.
                    requestHandler.surfaceProvided = false;
                    // If it cannot complete yet, the holder is resized to the request resolution,
                    // e.g. 1920 by 1080, so the next surface created has the requested size.
                    if (!requestHandler.tryToComplete()) {
                        Logger.d("SurfaceViewImpl", "Wait for new Surface creation.");
                        requestHandler.owner.surfaceView.getHolder().setFixedSize(mTargetSize.getWidth(), mTargetSize.getHeight());
                    }
                }
                break;
            }
            case 13: {
                // Cases 13 to 16 pass the receiver and both arguments straight to static helpers
                // on the receiver's class.
                DefaultSurfaceProcessor.m((DefaultSurfaceProcessor)this.receiver, (Runnable)this.first, (Runnable)this.second);
                break;
            }
            case 14: {
                InternalImageProcessor.b((InternalImageProcessor)this.receiver, (ImageProcessor.Request)this.first, (ResultCompleter)this.second);
                break;
            }
            case 15: {
                Map.Entry entry = (Map.Entry)this.second;
                SurfaceProcessorNode.a((SurfaceProcessorNode)this.receiver, (SurfaceEdge)this.first, entry);
                break;
            }
            case 16: {
                DualSurfaceProcessor.a((DualSurfaceProcessor)this.receiver, (Runnable)this.first, (Runnable)this.second);
                break;
            }
            case 17: {
                ((ViewGroup)this.receiver).endViewTransition((View)this.first);
                androidx.fragment.app.e_2 animationInfo = (androidx.fragment.app.e_2)this.second;
                animationInfo.c.a.c(animationInfo);
                break;
            }
            case 18: {
                // Only one fragment is passed on: the second when the pop flag is set, the first
                // otherwise.
                Fragment firstFragment = ((androidx.fragment.app.K0_2)this.receiver).c;
                Fragment secondFragment = ((androidx.fragment.app.K0_2)this.first).c;
                boolean pop = ((androidx.fragment.app.o_2)this.second).o;
                D0_2 transitionImpl = y0_2.a;
                if (pop) {
                    y0_2.enterTransitionCallback(secondFragment);
                } else {
                    y0_2.enterTransitionCallback(firstFragment);
                }
                break;
            }
            case 19: {
                // Cases 19 to 21 hand the receiver and both arguments to static helpers on the
                // receiver's class.
                AFa1ySDK.h((AFa1ySDK)this.receiver, (Context)this.first, (Intent)this.second);
                break;
            }
            case 20: {
                AFd1ySDK.c((AFd1ySDK)this.receiver, (Throwable)this.first, (String)this.second);
                break;
            }
            case 21: {
                AFj1sSDK.d((AFj1sSDK)this.receiver, (AFi1cSDK)this.first, (Runnable)this.second);
                break;
            }
            case 22: {
                final Intent intent = (Intent)this.first;
                final TaskCompletionSource<Object> taskCompletionSource = (TaskCompletionSource<Object>)this.second;
                final EnhancedIntentService messagingReceiver = (EnhancedIntentService)this.receiver;
                messagingReceiver.getClass();
                try {
                    // The finally block sets the task result to null even when handleIntent
                    // throws, so anyone waiting on the task is released; the exception still
                    // propagates out of run().
                    messagingReceiver.handleIntent(intent);
                }
                finally {
                    taskCompletionSource.setResult(null);
                }
                break;
            }
            case 23: {
                SNSSDKState newState = (SNSSDKState)this.second;
                final SNSSDKState sdkState = (SNSSDKState)this.first;
                final MethodCallHandler methodCallHandler = (MethodCallHandler)this.receiver;
                // Cases 23, 24 and 26 to 28, plus the default, forward the receiver and arguments
                // to static helpers, passing first and second in stored order.
                MethodCallHandler$buildSdk$stateHandler$1.a(methodCallHandler, sdkState, newState);
                break;
            }
            case 24: {
                Map map = (Map)this.second;
                String s4 = (String)this.first;
                final SNSPluginRemoteMethodBridge sdkBridge = (SNSPluginRemoteMethodBridge)this.receiver;
                SNSPluginRemoteMethodBridge.a(sdkBridge, s4, map);
                break;
            }
            case 25: {
                TransportTarget context = (TransportTarget)this.first;
                // The backend is looked up by the target's backend name.
                String backendName = context.backendName;
                EventRecord record = (EventRecord)this.second;
                EventScheduler scheduler = (EventScheduler)this.receiver;
                scheduler.getClass();
                java.util.logging.Logger logger = EventScheduler.LOGGER;
                try {
                    DecoratingBackend backend = scheduler.backendRegistry.get(backendName);
                    // An unregistered backend only produces a warning, and the event is not
                    // stored.
                    if (backend == null) {
                        final String string = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(string);
                        new IllegalArgumentException(string);
                    }
                    else {
                        // The decorated record, not the original, is what TaskRunnable kind 9
                        // persists inside the guard's critical section.
                        EventRecord decorated = ((DecoratingBackend)backend).decorate(record);
                        final SynchronizationGuard guard = scheduler.guard;
                        final TaskRunnable runnable2 = new TaskRunnable(scheduler, context, decorated, 9);
                        // The cast requires the guard to be a SqlEventStore; a mismatch throws
                        // ClassCastException, which the catch below logs like any other Exception.
                        final SqlEventStore eventStore = (SqlEventStore)guard;
                        eventStore.runCriticalSection(runnable2);
                    }
                }
                catch (final Exception ex3) {
                    // Failures are logged and swallowed, so run() returns normally.
                    logger.warning("Error scheduling event " + ex3.getMessage());
                }
                break;
            }
            case 26: {
                String task = (String)this.first;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource)this.second;
                FlutterFirebaseAnalyticsPlugin.d((FlutterFirebaseAnalyticsPlugin)this.receiver, task, taskCompletionSource2);
                break;
            }
            case 27: {
                Boolean bool = (Boolean)this.second;
                FlutterFirebaseAuthUser.F((GeneratedAndroidFirebaseAuth.AuthPigeonFirebaseApp)this.receiver, (GeneratedAndroidFirebaseAuth.Result)this.first, bool);
                break;
            }
            case 28: {
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource)this.second;
                FlutterFirebaseCorePlugin.n((FlutterFirebaseCorePlugin)this.receiver, (AppOptions)this.first, taskCompletionSource2);
                break;
            }
            // Reached for kind 29 and any value outside 0 to 28.
            default: {
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource)this.second;
                FlutterFirebaseMessagingPlugin.p((FlutterFirebaseMessagingPlugin)this.receiver, (Map)this.first, taskCompletionSource2);
                break;
            }
        }
    }
}
