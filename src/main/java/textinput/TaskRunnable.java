/*
 * Runnable that carries one target object and one int and, when run, dispatches by kind to a
 * matching handler. The handlers cover plain int callbacks, video-source state changes in a
 * recorder, audio buffer resizing, arrival of encoder input buffers, system UI visibility,
 * analytics and player events, camera capture errors, and a side sheet update. The target is cast
 * by kind at run time, so the constructor's object must match the chosen kind. Kind 10 checks that
 * it runs on its event queue's looper.
 */
package textinput;

import analytics.SessionConfig2;

import android.os.Looper;
import android.view.View;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.DeferrableSurface;

import audio.SourceFlow;

import callbacks.IndexCallback;

import capture.AudioStateUtil;
import capture.CaptureSession;
import capture.SessionEntry;

import sidesheet.SideSheetBehavior;

import common.StringUtils;

import encoder.EncoderInput;
import encoder.CodecEncoder;

import events.EventQueue;

import handlers.IntHandler;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.function.IntConsumer;

import events.EventCallback;

import media.DeviceInfo;
import audio.HandlerWrapper;
import checks.Preconditions;

import player.CoroutineScope;
import player.IntEvent;
import player.PlayerHolder;
import player.SlotInfo;

import video.Recorder;
import recorder.TimeoutTask;
import recorder.VideoOutput;

import app.model.PendingReply;

import support.AudioFocusRequestHolder;

import tasks.QueuedTask;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The arguments come in the order target, value, kind; the kind alone decides which branch run
     * takes.
     */
    public TaskRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int newValue;
        switch (this.kind) {
            // Kinds 0, 6, 7, 9 and 11 simply pass the int to a callback on the target.
            case 0:
                ((IntConsumer) this.target).accept(this.value);
                return;
            case 1:
                Recorder recorderConfig = (Recorder) this.target;
                newValue = this.value;
                // The new state is stored before the comparison, so a repeated state only logs and
                // triggers no transition.
                int previousState = recorderConfig.videoSourceState;
                recorderConfig.videoSourceState = newValue;
                if (previousState != newValue) {
                    Logger.d("Recorder", "Video source has transitioned to state: ".concat(StringUtils.sourceStateName(newValue)));
                    // For state 3 with no active recording, any pending source timeout is
                    // cancelled and the source stop completes at once. With an active recording,
                    // the stop is marked pending and the current output, if any, is finalized with
                    // code 4.
                    if (newValue == 3) {
                        if (recorderConfig.activeRecording == null) {
                            TimeoutTask timeoutTask = recorderConfig.sourceTimeout;
                            if (timeoutTask != null) {
                                // The cancelled flag keeps the timeout from being cancelled twice.
                                // cancel(false) does not interrupt a timeout already running, and
                                // the recorder's timeout reference is cleared either way.
                                if (!timeoutTask.cancelled) {
                                    timeoutTask.cancelled = true;
                                    ScheduledFuture scheduledFuture = (ScheduledFuture) timeoutTask.future;
                                    if (scheduledFuture != null) {
                                        scheduledFuture.cancel(false);
                                        timeoutTask.future = null;
                                    }
                                }
                                recorderConfig.sourceTimeout = null;
                            }
                            recorderConfig.completeSourceStop(false);
                        } else {
                            recorderConfig.sourceStopPending = true;
                            VideoOutput videoOutput = recorderConfig.videoOutput;
                            if (videoOutput != null) {
                                recorderConfig.finalizeRecording(videoOutput, 4, null);
                            }
                        }
                    } else if (newValue == 2) {
                        // For state 2, a stop future that is still cancellable is cancelled, and
                        // then the video encoder, if present, is released. If the stop already
                        // finished, cancel returns false and nothing else happens.
                        Future stopFuture = recorderConfig.stopFuture;
                        if (stopFuture != null && stopFuture.cancel(false)) {
                            CodecEncoder videoEncoder = recorderConfig.videoEncoder;
                            if (videoEncoder != null) {
                                Recorder.releaseEncoder(videoEncoder);
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    Logger.d("Recorder", "Video source transitions to the same state: ".concat(StringUtils.sourceStateName(newValue)));
                }
                return;
            case 2:
                SourceFlow sourceFlow = (SourceFlow) this.target;
                int previousSize = sourceFlow.bufferSize;
                newValue = this.value;
                // The raw requested size is what gets compared with the old one. The stored size
                // is then rounded down to whole frames; for example, 1003 bytes at 4 bytes per
                // frame becomes 1000.
                if (previousSize != newValue) {
                    sourceFlow.bufferSize = (newValue / sourceFlow.bytesPerFrame) * sourceFlow.bytesPerFrame;
                    Logger.d("BufferedAudioStream",
                            AudioStateUtil.startBuilder(previousSize, "Update buffer size from ", " to ").append(sourceFlow.bufferSize).toString());
                }
                return;
            case 3:
                EncoderInput encoderInput = (EncoderInput) this.target;
                boolean codecReset = encoderInput.codecReset;
                CodecEncoder codec = encoderInput.encoder;
                // Frames that arrive after the codec was reset are logged and dropped.
                if (codecReset) {
                    Logger.w(codec.tag, "Receives input frame after codec is reset.");
                    return;
                }
                // Ordinals 1 through 6 queue the buffer index and then process input. Ordinals 0,
                // 7 and 8 drop the index silently, and any other ordinal throws.
                switch (AudioStateUtil.ordinalOf(codec.state)) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        codec.inputBufferIndices.offer(this.value);
                        codec.processInput();
                        return;
                    case 7:
                    case 8:
                        return;
                    case 0:
                        return;
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(StringUtils.encoderStateName(codec.state)));
                }
            case 4:
                com.ixrevan.sns.core.presentation.form.FormPositionCallback.run((com.ixrevan.sns.core.presentation.form.FormPositionCallback) this.target, this.value);
                return;
            case 5:
                int visibility = this.value;
                // When the fullscreen bit is clear, true is reported; when it is set, false. For
                // example, visibility 0 gives true and SYSTEM_UI_FLAG_FULLSCREEN alone gives
                // false.
                int fullscreenFlag = visibility & View.SYSTEM_UI_FLAG_FULLSCREEN;
                io.flutter.plugin.platform.h_2 platformPlugin = ((io.flutter.plugin.platform.e_2) this.target).b;
                if (fullscreenFlag == 0) {
                    platformPlugin.b.systemChromeChanged(true);
                    return;
                } else {
                    platformPlugin.b.systemChromeChanged(false);
                    return;
                }
            case 6:
                ((IntHandler) this.target).handle(this.value);
                return;
            case 7:
                ((AudioFocusRequestHolder) this.target).listener.onAudioFocusChange(this.value);
                return;
            case 8:
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                newValue = this.value;
                // The value indexes the scope's slot array, so an out-of-range value throws before
                // an analytics event with code 1033 is sent at the session's current event time.
                int slotId = ((SlotInfo) coroutineScope.slots[newValue].info).id;
                SessionConfig2 sessionConfig = coroutineScope.analyticsSession;
                sessionConfig.sendEvent(sessionConfig.currentEventTime(), 1033, new EventCallback(18));
                return;
            case 9:
                ((IndexCallback) this.target).onIndex(this.value);
                return;
            case 10:
                PendingReply pendingReply = (PendingReply) this.target;
                pendingReply.getClass();
                String deviceModel = DeviceInfo.model;
                EventQueue eventQueue = ((PlayerHolder) pendingReply.player).impl.eventQueue;
                newValue = this.value;
                IntEvent intEvent = new IntEvent(newValue, 2);
                // This fails the precondition unless it runs on the looper of the event queue's
                // handler. The pending count is raised before the task is posted, and the value is
                // then dispatched directly.
                Preconditions.checkState(Looper.myLooper() == ((HandlerWrapper) eventQueue.handlerWrapper).handler.getLooper());
                eventQueue.pendingCount++;
                eventQueue.post(new QueuedTask(16, eventQueue, intEvent));
                Integer lastValue = (Integer) eventQueue.lastValue;
                eventQueue.dispatch(newValue);
                return;
            case 11:
                ((CameraCaptureCallback) this.target).onCaptureCancelled(this.value);
                return;
            case 12:
                int errorCode = this.value;
                // Only error code 5 closes deferrable surfaces, and only for sessions that are
                // open and hold surfaces, checked and closed under each session's lock.
                for (SessionEntry sessionEntry : (LinkedHashSet<SessionEntry>) this.target) {
                    CaptureSession captureSession = (CaptureSession) sessionEntry;
                    if (errorCode == 5) {
                        synchronized (captureSession.lock) {
                            if (captureSession.isOpen() && captureSession.deferrableSurfaces != null) {
                                captureSession.debugLog("Close DeferrableSurfaces for CameraDevice error.");
                                for (DeferrableSurface surface : (ArrayList<DeferrableSurface>) captureSession.deferrableSurfaces) {
                                    surface.close();
                                }
                            }
                        }
                    } else {
                        captureSession.getClass();
                    }
                }
                return;
            default:
                // Any kind above 12 treats the target as a side sheet. If its reference yields a
                // view, the int is applied to that view with false as the last argument; otherwise
                // nothing happens.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.q.get();
                if (view != null) {
                    sideSheetBehavior.b(view, this.value, false);
                    return;
                }
                return;
        }
    }

    /**
     * Always builds kind 8; the boolean only distinguishes this constructor from the general one.
     */
    public TaskRunnable(CoroutineScope coroutineScope, int value, boolean flag) {
        this.kind = 8;
        this.target = coroutineScope;
        this.value = value;
    }
}
