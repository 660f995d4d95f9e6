/*
 * Routes many unrelated callback interfaces through a single class: each instance holds a `kind`
 * code and a `target` object, and every callback method casts `target` (and sometimes its
 * argument) to the type that role needs. Methods with a switch on `kind` (`accept`,
 * `attachCompleter`, `consume`, `invoke`) pick a behaviour from it. The other callbacks ignore
 * `kind` and assume one fixed target type. The roles cover database-helper creation, subtitle
 * sample output, camera capture futures, IME content commits, transport job rescheduling, player
 * and analytics listener events, unread counts and image intake.
 */
package app.dispatch2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import collect.ListSnapshot;

import source.LoadEventInfo;

import encoding.ScrollState;

import android.content.ClipData;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.util.concurrent.ListenableFuture;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import android.view.View;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import io.intercom.android.sdk.UnreadConversationCountListener;

import player.MediaMetadata;
import player.Metadata;
import player.TrackSelectionParameters;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import util.SampleConsumer;
import media.ParsableBytes;

import listener.ListenerEvent;

import playback.PlayerCallbacks;

import textinput.PostedTask;

import androidx.core.view.ViewCompat;

import camera.Camera2Session;
import camera.AePreCaptureTask;
import camera.CapturePipelineTask;
import camera.PostCaptureTask;
import camera.CompletingCaptureCallback;
import camera.ResultListener;
import camera.ZslControl;

public final class CallbackAdapter
        implements SynchronizationGuard.CriticalSection,
        util.Consumer,
        SampleConsumer,
        UnreadConversationCountListener,
        SupportSQLiteOpenHelper.Factory,
        ListenerEvent,
        CallbackToFutureAdapter.Resolver,
        AsyncFunction,
        ImageReaderProxy.OnImageAvailableListener,
        InputConnectionCompat.OnCommitContentListener {

    // Selects which of the callback roles this instance serves.
    public final int kind;
    /**
     * Each role casts this to its own expected type, so pairing a `kind` with the wrong target
     * fails with `ClassCastException` only when the callback fires.
     */
    public final Object target;

    /**
     * Both short constructors differ only in argument order and store just `kind` and `target`.
     */
    public CallbackAdapter(int kind, Object unused, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        String databaseName = configuration.name;
        // Both a null name and an empty name are rejected before any helper is built.
        if (databaseName == null || databaseName.length() == 0) {
            throw new IllegalArgumentException(
                    "Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // This role requires `target` to be a `Context`.
        Context context = (Context) target;
        return new FrameworkSQLiteOpenHelper(context, databaseName, callback, true, true);
    }

    @Override
    public void accept(Object evt) {
        switch (kind) {
            // Converts timed cues into a sample with their start time and encoded bytes. The
            // sample is always appended to the owner's list, but it is written at once only when
            // no seek threshold applies or the cue ends at or after it.
            case 1: {
                subtitle.SubtitleExtractor owner = (subtitle.SubtitleExtractor) target;
                subtitle.TimedCues e = (subtitle.TimedCues) evt;
                subtitle.Sample evtInfo = new subtitle.Sample(e.startTimeUs, ScrollState.encode(e.durationUs, e.cues));
                owner.samples.add(evtInfo);
                long vsyncAhead = owner.seekTimeUs;
                // With `seekTimeUs` at 5000000, a cue ending at 4000000 is kept but not written,
                // while one ending at 6000000 is written. The sentinel value disables the check
                // entirely.
                if (vsyncAhead == -9223372036854775807L || e.endTimeUs >= vsyncAhead) {
                    owner.writeSample(evtInfo);
                }
                break;
            }
            // Every other `kind` passes the cues straight to the target consumer.
            default: {
                ((util.Consumer) target).accept((subtitle.TimedCues) evt);
                break;
            }
        }
    }

    @Override
    public ListenableFuture apply(Object input) {
        Boolean timedOut = (Boolean) input;
        CapturePipelineTask owner = (CapturePipelineTask) target;
        // Only a `TRUE` input starts waiting on a capture result. Anything else, including null,
        // yields an immediate null future.
        if (Boolean.TRUE.equals(timedOut)) {
            final long frameNum = owner.timeoutNanos;
            v4.ResultChecker purpose = new v4.ResultChecker(8);
            // The timeout is stored in nanoseconds, so 2000000000 becomes 2000 ms here.
            long storageTimeMillis = TimeUnit.NANOSECONDS.toMillis(frameNum);
            ResultListener config = new ResultListener(purpose);
            Camera2Session session = owner.session;
            session.addCaptureResultListener(config);
            // The cleanup task runs on the session executor once the listener's future finishes,
            // so the listener does not stay registered after completion or timeout.
            tasks.TaskRunnable cleanup = new tasks.TaskRunnable(11, session, config);
            futures.CompleterFuture completer = config.future;
            completer.delegate.addListener(cleanup, session.executor);
            return Futures.makeTimeoutFuture(
                    storageTimeMillis, owner.scheduler, null, true, completer);
        }
        return Futures.immediateFuture(null);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Each case returns a label string used to describe the future. The completer is handed to
        // whichever component will finish it.
        switch (kind) {
            case 22: {
                Camera2Session scheduler = (Camera2Session) target;
                tasks.TaskRunnable r = new tasks.TaskRunnable(6, scheduler, completer);
                scheduler.executor.execute(r);
                return "updateSessionConfigAsync";
            }
            case 24: {
                AePreCaptureTask builder = (AePreCaptureTask) target;
                // Precapture is triggered before the state flag is set, so the flag records that
                // the trigger call was made.
                builder.cameraControl.focusControl.triggerAePrecapture(completer);
                builder.state.precaptureTriggered = true;
                return "AePreCapture";
            }
            case 25: {
                PostCaptureTask camera = (PostCaptureTask) target;
                camera.cameraControl.flashControl.decrementUseCount();
                // Post-capture work is synchronous here: the flash use count drops and the future
                // completes with null immediately.
                completer.set(null);
                return "invokePostCaptureFuture";
            }
            case 26: {
                CompletingCaptureCallback callback = new CompletingCaptureCallback(completer);
                ((CaptureConfig.Builder) target).addCameraCaptureCallback(callback);
                return "submitStillCapture";
            }
            // Stores the completer on the result listener, the same listener type that `apply`
            // registers with the session.
            default: {
                ((ResultListener) target).completer = completer;
                return "waitFor3AResult";
            }
        }
    }

    @Override
    public void consume(long timeNs, ParsableBytes faceStates) {
        switch (kind) {
            // `kind` 19 selects `CaptionUtil.consume`, and any other `kind` uses `consumeData`.
            // Both write into the reader's outputs.
            case 19:
                captions.CaptionUtil.consume(timeNs, faceStates, ((v4.SeiReader) target).outputs);
                break;
            default:
                captions.CaptionUtil.consumeData(timeNs, faceStates, ((v4.SeiReader) target).outputs);
                break;
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        if (Build.VERSION.SDK_INT >= 25) {
            // On API 25 and later, when the lowest flag bit is set, read permission is requested
            // first. A failure is logged and rejects the commit by returning false.
            boolean supported = (flags & 1) != 0;
            if (supported) {
                try {
                    inputContentInfo.requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }
                Parcelable inputContentInfoPlatform = (Parcelable) inputContentInfo.unwrap();
                // Copies the extras so the caller's bundle is not modified, or creates one when
                // none was passed.
                opts = opts == null ? new Bundle() : new Bundle(opts);
                String key = "androidx.core.view.extra.INPUT_CONTENT_INFO";
                opts.putParcelable(key, inputContentInfoPlatform);
            }
        }

        InputContentInfoCompat wrapper = inputContentInfo;
        ClipData clip = new ClipData(wrapper.getDescription(), new ClipData.Item(wrapper.getContentUri()));

        // The builder is backed by the platform's on API 31 and later. Source 2 is the keyboard.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);
        InputContentInfoCompat details = inputContentInfo;
        builder.setLinkUri(details.getLinkUri());
        builder.setExtras(opts);
        ContentInfoCompat finalPayload = builder.build();
        View target = (View) this.target;
        // `performReceiveContent` returns whatever content the view did not consume, so true means
        // the view took all of it.
        return ViewCompat.performReceiveContent(target, finalPayload) == null;
    }

    @Override
    public Object execute() {
        // Runs as a critical section. It loads transport contexts from the SQL store inside a
        // transaction, then schedules each one on the work scheduler with attempt 1 and false.
        Dispatcher dispatcher = (Dispatcher) target;
        events.SqlEventStore queueIterator = (events.SqlEventStore) dispatcher.store;
        Iterable jobs = queueIterator.runInTransaction(
                new com.google.gson.internal.d_2(26));

        for (Iterator it = jobs.iterator(); it.hasNext(); ) {
            TransportContext job = (TransportContext) it.next();
            dispatcher.sink.schedule(job, 1, false);
        }

        return null;
    }

    @Override
    public void invoke(Object listener) {
        // Player cases 4 to 10 forward `target` to the matching listener method. Cases 13, 14 and
        // the default update analytics fields instead.
        switch (kind) {
            case 4:
                ((player.PlayerListener) listener).onMediaMetadataChanged((MediaMetadata) target);
                break;
            case 5:
                ((player.PlayerListener) listener).onAudioAttributesChanged((audio.AudioSettings) target);
                break;
            case 6:
                ((player.PlayerListener) listener).onTrackSelectionParametersChanged((TrackSelectionParameters) target);
                break;
            case 7:
                ((player.PlayerListener) listener).onCues((text.CueGroup) target);
                break;
            case 8:
                ((player.PlayerListener) listener).onMediaMetadataChanged(((PlayerCallbacks) target).player.mediaMetadata);
                break;
            case 9:
                ((player.PlayerListener) listener).onMetadata((Metadata) target);
                break;
            case 10:
                ((player.PlayerListener) listener).onCues((ListSnapshot) target);
                break;
            case 13:
                ((analytics.MetricsListener) listener).pendingError = (j3.o_2) target;
                break;
            // Frame counts accumulate across events instead of replacing earlier values.
            case 14: {
                analytics.MetricsListener dc = (analytics.MetricsListener) listener;
                playback.FrameCounters counters = (playback.FrameCounters) target;
                dc.droppedFrames += counters.droppedCount;
                dc.renderedFrames += counters.renderedCount;
                break;
            }
            // Also handles `kind` 15 from the five-argument constructor, where `target` is the
            // load data whose `dataType` becomes `loadErrorType`.
            default: {
                analytics.MetricsListener audio = (analytics.MetricsListener) listener;
                mediasource.LoadData info = (mediasource.LoadData) target;
                audio.loadErrorType = info.dataType;
                break;
            }
        }
    }

    @Override
    public void onCountUpdate(int i) {
        messaging.UnreadCountHandler ready = (messaging.UnreadCountHandler) target;
        // Posting to the main looper runs the handler on the main thread whatever thread reports
        // the count. A new `Handler` is created for each update.
        new Handler(Looper.getMainLooper()).post(new PostedTask(ready, i, 9));
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReader) {
        ZslControl zsl = (ZslControl) target;
        ImageProxy img = null;
        try {
            // `acquireLatestImage` may return null, and then nothing is enqueued.
            img = imageReader.acquireLatestImage();
            if (img != null) {
                zsl.imageBuffer.enqueue(img);
            }
        } catch (IllegalStateException e) {
            Logger.e("ZslControlImpl",
                    "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    /**
     * Of its arguments, only `loadData` is kept, as the target, and the `kind` is fixed at 15 for
     * the analytics `invoke` path.
     */
    public CallbackAdapter(analytics.EventTime eventTime, LoadEventInfo loadEventInfo,
            mediasource.LoadData loadData, IOException error, boolean wasCanceled) {
        this.kind = 15;
        this.target = loadData;
    }
}
