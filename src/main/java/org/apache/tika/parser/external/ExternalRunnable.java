/*
 * Runs one of many small deferred actions, chosen by an integer code, so a single Runnable class
 * can be posted to executors and handlers for unrelated work. The constructor stores the code and
 * a target; run() switches on the code, casts the target to the type that branch expects, and
 * performs that one action. Actions include draining and closing a stream, receiver and
 * audio-session handling, hover and layout work, camera session teardown, and a lock-guarded
 * countdown. A target of the wrong type fails with ClassCastException only when run() executes,
 * and any code outside 0 to 26 is treated as a countdown step.
 */
package org.apache.tika.parser.external;

import sessions.CaptureSessionCompat;

import dispatch.EventDispatcher;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Trace;
import android.view.MotionEvent;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Logger;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.lifecycle.q0_2;
import androidx.customview.widget.ViewDragHelper;
import androidx.work.CoroutineWorker;

import sidesheet.SideSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashSet;

import system.ResultKt;

import kotlin.jvm.functions.Function0;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.NullOutputStream;

import audio.HandlerWrapper;
import audio.SessionIdEvent;

import player.NoisyAudioReceiver;
import player.SessionContext;

import analytics.SessionConfig2;

import events.EventCallback;

import scroll.ScrollState;
import scroll.ScrollStateSnapshot;

import ui.FrameOwner;
import v1.v_2;

import jobs.DeferredAction;

import camera.CallbackQueue;
import camera.CaptureController;
import camera.CaptureSession;
import camera.CaptureSessionBase;
import camera.ManagedCaptureSession;
import camera.ProcessingSession;
import camera.ReopenTask;

import views.Indicator;
import views.OverlayView;
import views.ViewRefresher;

import availability.AvailabilityCallbackWrapper;

import latch.CountdownTask;

import receivers.ReceiverRegistration;

import checks.Preconditions;

import capture.RequestBuilder;

public final class ExternalRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Object the selected action works on; its runtime type must match what the case chosen by
     * kind casts it to.
     */
    public final Object target;

    /**
     * Stores both values unchecked; a mismatch between kind and target only surfaces when run()
     * casts.
     */
    public ExternalRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case ends in its own return, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                InputStream stream = (InputStream) this.target;
                try {
                    // Reads the stream to its end and discards every byte; a read error simply
                    // stops the drain without being reported.
                    IOUtils.copy(stream, NullOutputStream.INSTANCE);
                } catch (IOException e) {
                } finally {
                    // Closing in finally releases the stream whether the drain finished or failed.
                    IOUtils.closeQuietly(stream);
                }
                return;
            case 1:
                // Context and receiver are stored untyped on the registration and cast here before
                // unregistering.
                ReceiverRegistration registration = (ReceiverRegistration) this.target;
                ((Context) registration.context).unregisterReceiver((NoisyAudioReceiver) registration.receiver);
                return;
            case 2:
                NoisyAudioReceiver noisyReceiver = (NoisyAudioReceiver) this.target;
                // Acts only while the receiver's state reports it as registered; otherwise the
                // call does nothing.
                if (noisyReceiver.state.registered) {
                    noisyReceiver.listener.player.updatePlayWhenReady(3, false);
                    return;
                }
                return;
            case 3:
                SessionContext sessionContext = (SessionContext) this.target;
                // getClass() serves as a null check, throwing NullPointerException before any work
                // if the target is null.
                sessionContext.getClass();
                // A fresh session id from the platform audio manager is stored on the dispatcher
                // before any event is built.
                Integer sessionId = ResultKt.getAudioManager(sessionContext.context).generateAudioSessionId();
                EventDispatcher eventDispatcher = sessionContext.eventDispatcher;
                eventDispatcher.sessionId = sessionId;
                SessionIdEvent sessionIdEvent = new SessionIdEvent(eventDispatcher, sessionId, 0);
                HandlerWrapper handlerWrapper = (HandlerWrapper) eventDispatcher.handler;
                // The event is posted only while the handler's looper thread is alive; otherwise
                // the new id is still recorded on the dispatcher but no event is sent.
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(sessionIdEvent);
                }
                return;
            case 4:
                SessionConfig2 config = (SessionConfig2) this.target;
                config.sendEvent(config.currentEventTime(), 1028, new EventCallback(29));
                config.listeners.release();
                return;
            case 5:
                CoroutineWorker worker = (CoroutineWorker) this.target;
                // Carries cancellation from the worker's future over to its job; a future that is
                // not cancelled leaves the job running.
                if (worker.getFuture$work_runtime_release().isCancelled()) {
                    worker.getJob$work_runtime_release().cancel(null);
                }
                return;
            case 6:
                ScrollStateSnapshot snapshot = (ScrollStateSnapshot) this.target;
                long elapsed = snapshot.elapsed;
                // Values below 300000 leave the snapshot untouched; at or above it the host state
                // is marked expired and the counter reset, so 299999 returns early while 300000
                // expires.
                if (elapsed < 300000) {
                    return;
                }
                ((ScrollState) snapshot.host.state).expired = true;
                snapshot.elapsed = 0L;
                return;
            case 7:
                v_2 pointerHost = (v_2) this.target;
                // The flag is cleared before the check below, so it is already false even when
                // that check throws.
                pointerHost.hoverExitPending = false;
                MotionEvent motionEvent = pointerHost.previousHoverEvent;
                // A pending hover exit must still hold an ACTION_HOVER_EXIT; anything else
                // means it was overwritten.
                if (motionEvent.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                // Sends the saved hover-exit event back through the host's own hover dispatch.
                pointerHost.dispatchHoverEvent(motionEvent);
                return;
            case 8:
                Function0 frameTask = (Function0) this.target;
                // The finally block ends the trace section even when the task throws, keeping
                // beginSection and endSection paired on this thread.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    frameTask.invoke();
                    return;
                } finally {
                    Trace.endSection();
                }
            case 9:
                FrameOwner frameOwner = (FrameOwner) this.target;
                // Layout runs before the semantics check, each inside its own trace section that
                // is closed in finally.
                Trace.beginSection("measureAndLayout");
                try {
                    frameOwner.layoutDelegate.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    frameOwner.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Reached only if both steps return normally; an exception from either leaves the
                // flag set.
                frameOwner.semanticsCheckScheduled = false;
                return;
            case 10:
                ((DeferredAction) this.target).perform();
                return;
            case 11:
                ((CameraDevice) this.target).close();
                return;
            case 12:
                q0_2 reopenHolder = (q0_2) this.target;
                // Acts only when field b is false; then exactly one of reopenLater or reopenNow
                // runs, chosen by shouldReopen, after the camera state is checked against 6 and 7.
                if (!reopenHolder.b) {
                    Preconditions.checkState(null, ((ReopenTask) reopenHolder.d).camera.state == 7 || ((ReopenTask) reopenHolder.d).camera.state == 6);
                    if (((ReopenTask) reopenHolder.d).shouldReopen()) {
                        ((ReopenTask) reopenHolder.d).camera.reopenLater(true);
                        return;
                    }
                    ((ReopenTask) reopenHolder.d).camera.reopenNow(true);
                    return;
                }
                return;
            case 13:
                CaptureController controller = (CaptureController) this.target;
                controller.listener.notifyDone();
                return;
            case 14:
                ((ImageCapture.ScreenFlash) this.target).clear();
                return;
            case 15:
                CallbackQueue callbackQueue = (CallbackQueue) this.target;
                // Dispatch and clear both happen under the queue's lock; clearing in finally
                // empties the pending list even if dispatch throws, so a failing batch is not
                // delivered again.
                synchronized (callbackQueue.lock) {
                    if (!callbackQueue.pending.isEmpty()) {
                        try {
                            callbackQueue.dispatch(callbackQueue.pending);
                        } finally {
                            callbackQueue.pending.clear();
                        }
                    }
                }
                return;
            case 16:
                // Visits the sessions in insertion order; each element must also be a
                // CaptureSessionBase, and getClass() rejects a null element with
                // NullPointerException before onClosed.
                Iterator it = ((LinkedHashSet) this.target).iterator();
                while (it.hasNext()) {
                    CaptureSession closedSession = (CaptureSession) it.next();
                    CaptureSessionBase sessionBase = (CaptureSessionBase) closedSession;
                    sessionBase.getClass();
                    sessionBase.onClosed(closedSession);
                }
                return;
            case 17:
                ProcessingSession processingSession = (ProcessingSession) this.target;
                Logger.d("ProcessingCaptureSession", "== deInitSession (id=" + processingSession.sessionId + ")");
                processingSession.sessionProcessor.deInitSession();
                return;
            case 18:
                // pendingSurfaces is reached through the class name, so this removal affects the
                // collection shared by every ProcessingSession.
                ProcessingSession.pendingSurfaces.remove((DeferrableSurface) this.target);
                return;
            case 19:
                CaptureSessionBase closingBase = (CaptureSessionBase) this.target;
                // The base finishes its own close; case 20 queues this step after closing the
                // platform session.
                closingBase.finishClose(closingBase);
                return;
            case 20:
                ManagedCaptureSession managedSession = (ManagedCaptureSession) this.target;
                managedSession.log("Session call super.close()");
                Preconditions.checkNotNull(managedSession.compat, "Need to call openCaptureSession before using this API.");
                // The session joins the repository's closingSessions under that lock before the
                // platform session is closed.
                RequestBuilder requestBuilder = managedSession.repository;
                synchronized (requestBuilder.lock) {
                    requestBuilder.closingSessions.add(managedSession);
                }
                ((CameraCaptureSession) ((CaptureSessionCompat) managedSession.compat.impl).session).close();
                // Queued on the session's executor instead of called inline, so finishClose (case
                // 19) runs after this close path has returned.
                managedSession.executor.execute(new ExternalRunnable(managedSession, 19));
                return;
            case 21:
                ((SafeCloseImageReaderProxy) this.target).safeClose();
                return;
            case 22:
                ((Indicator) this.target).setShown(false);
                return;
            case 23:
                ((ViewRefresher) this.target).refresh();
                return;
            case 24:
                ((OverlayView) this.target).invalidate();
                return;
            case 25:
                com.google.android.gms.common.api.internal.v_2 settlingTracker = (com.google.android.gms.common.api.internal.v_2) this.target;
                settlingTracker.b = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.d;
                ViewDragHelper dragHelper = sideSheetBehavior.j;
                // With no drag helper, or one that has stopped settling, a sheet still in state 2
                // is moved to target state a; otherwise b(a) is called to keep the settle going.
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    int sheetState = sideSheetBehavior.i;
                    if (sheetState == 2) {
                        sideSheetBehavior.setStateInternal(settlingTracker.a);
                        return;
                    }
                    return;
                }
                settlingTracker.b(settlingTracker.a);
                return;
            case 26:
                ((AvailabilityCallbackWrapper) this.target).callback.onCameraAccessPrioritiesChanged();
                return;
            default:
                // Every kind not matched above, including negative ones, counts down this task
                // under its lock; a cancelled task is left unchanged.
                CountdownTask countdown = (CountdownTask) this.target;
                synchronized (countdown.lock) {
                    if (!countdown.cancelled) {
                        // For example, remaining 1 becomes 0 and complete() runs; remaining 0
                        // becomes -1, so an IllegalStateException is stored as the failure; any
                        // value above 1 only decrements.
                        countdown.remaining--;
                        if (countdown.remaining <= 0) {
                            if (countdown.remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Re-locking the same monitor is re-entrant in Java, so this
                                // nested block does not block the thread that already holds it.
                                synchronized (countdown.lock) {
                                    countdown.failure = illegalStateException;
                                }
                            } else {
                                countdown.complete();
                            }
                        }
                    }
                }
                return;
        }
    }
}
