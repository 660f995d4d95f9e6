/*
 * Packs a deferred call into a Runnable: a receiver and up to three arguments are stored as
 * Object, and run() casts them according to kind and forwards them. Some kinds route results to
 * Flutter method results or camera capture callbacks; others call static helpers, release a
 * texture preview surface, release an AudioTrack, or cancel and reschedule work. Because it is a
 * plain Runnable, a call can be posted to a Handler, as ReplyResultHandler does.
 */
package app.plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import app.audio.AudioPlaybackSink;
import app.audio.AudioTrackSettings;
import app.camera.CaptureHolder;
import app.cameraprovider.CameraProviderHandle;
import app.preview.SurfaceNotInUseListener;
import app.tasks.PairTask;
import app.textureview.TexturePreview;

import com.appsflyer.internal.AFd1zSDK;
import com.appsflyer.internal.AFj1sSDK;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.ixrevan.sns.internal.core.presentation.camera.CameraX;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.editing.l;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs one of several deferred calls, selected by {@code kind}. */
public final class DispatchTask implements Runnable {

  /**
   * Selects the branch in run(); the stored arguments must have the types that branch casts to or
   * run() throws ClassCastException, and any value outside 0 to 14 is handled as a capture
   * failure.
   */
  public final int kind;
  public final Object receiver;
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Fixes kind to 10; parameters arrive in the same order case 10 passes them on, options in
   * second and the string in first.
   */
  public DispatchTask(
      FlutterFirebaseCorePlugin receiver,
      GeneratedAndroidFirebaseCore.CoreFirebaseOptions second,
      String first,
      TaskCompletionSource third
  ) {
    this.kind = 10;
    this.receiver = receiver;
    this.second = second;
    this.first = first;
    this.third = third;
  }

  public DispatchTask(Object receiver, Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.receiver = receiver;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void run() {
    switch (kind) {
      // The receiver is a ReplyResultHandler in main-thread mode, so its wrapped Result gets the
      // error on the thread run() executes on.
      case 0 -> {
        ((MethodChannel.Result) ((ReplyResultHandler) receiver).callback).error((String) first, (String) second, third);
      }
      case 1 -> {
        TexturePreview impl = (TexturePreview) receiver;
        Logger.d("TextureViewImpl", "Safe to release surface.");
        // The listener fires at most once here because it is cleared right after being called.
        SurfaceNotInUseListener listener = impl.surfaceNotInUseListener;
        if (listener != null) {
          listener.onSurfaceNotInUse();
          impl.surfaceNotInUseListener = null;
        }

        Surface surface = (Surface) first;
        ListenableFuture surfaceReleaseFuture = (ListenableFuture) second;
        // The second and third arguments are the release future and surface request this release
        // belongs to.
        SurfaceRequest surfaceRequest = (SurfaceRequest) third;

        surface.release();
        // Fields are cleared only if they still hold these same objects, so a newer future or
        // request stored since this task was built is kept.
        if (impl.surfaceReleaseFuture == surfaceReleaseFuture) {
          impl.surfaceReleaseFuture = null;
        }

        if (impl.surfaceRequest == surfaceRequest) {
          impl.surfaceRequest = null;
        }
      }
      case 2 -> {
        ((MethodChannel.Result) receiver).error((String) first, (String) second, third);
      }
      case 3 -> {
        // Cases 3 to 10 only unpack the arguments into a static call on the named class, in that
        // call's parameter order.
        ImageCapture.e(
            (ImageCapture) receiver,
            (ImageCapture.OutputFileOptions) first,
            (Executor) second,
            (ImageCapture.OnImageSavedCallback) third
        );
      }
      case 4 -> {
        DefaultSurfaceProcessor.d(
            (DefaultSurfaceProcessor) receiver,
            (DynamicRange) first,
            (Map) second,
            (CallbackToFutureAdapter.Completer) third
        );
      }
      case 5 -> {
        DualSurfaceProcessor.h(
            (DualSurfaceProcessor) receiver,
            (DynamicRange) first,
            (Map) second,
            (CallbackToFutureAdapter.Completer) third
        );
      }
      case 6 -> {
        AFj1sSDK.a(
            (AFj1sSDK) receiver,
            (Context) first,
            (Runnable) second,
            (AFd1zSDK) third
        );
      }
      case 7 -> {
        com.ixrevan.sns.internal.core.domain.facedetector.a_2.a(
            (com.ixrevan.sns.internal.core.domain.facedetector.a_2) receiver,
            (Bitmap) first,
            (RectF) second,
            (Function1) third
        );
      }
      case 8 -> {
        CameraX.a(
            (CameraProviderHandle) receiver,
            (CameraX) first,
            (LifecycleOwner) second,
            (Function0) third
        );
      }
      case 9 -> {
        FlutterFirebaseAnalyticsPlugin.r(
            (FlutterFirebaseAnalyticsPlugin) receiver,
            (String) first,
            (String) second,
            (TaskCompletionSource) third
        );
      }
      case 10 -> {
        FlutterFirebaseCorePlugin.k(
            (FlutterFirebaseCorePlugin) receiver,
            (GeneratedAndroidFirebaseCore.CoreFirebaseOptions) second,
            (String) first,
            (TaskCompletionSource) third
        );
      }
      case 11 -> {
        AudioTrack audioTrack = (AudioTrack) receiver;
        l listener = (l) first;
        Handler handler = (Handler) second;
        AudioTrackSettings settings = (AudioTrackSettings) third;
        // flush and release may throw; the finally block still notifies the listener and counts
        // this release as finished.
        try {
          audioTrack.flush();
          audioTrack.release();
        } finally {
          // Notify the listener on its own thread, then retire the shared release executor once idle.
          if (listener != null && handler.getLooper().getThread().isAlive()) {
            handler.post(new PairTask(29, listener, settings));
          }
          // The counter and executor are shared statics, so the lock keeps decrement and shutdown
          // together; the release that brings the count to zero shuts the executor down and nulls
          // the field.
          synchronized (AudioPlaybackSink.releaseExecutorLock) {
            if (--AudioPlaybackSink.pendingReleaseCount == 0) {
              AudioPlaybackSink.releaseExecutor.shutdown();
              AudioPlaybackSink.releaseExecutor = null;
            }
          }
        }
      }
      case 12 -> {
        List<Scheduler> schedulers = (List<Scheduler>) receiver;
        // Each scheduler first cancels the work spec by id, then the same list is handed to
        // Schedulers.schedule with the configuration and database.
        for (Scheduler scheduler : schedulers) {
          scheduler.cancel(((WorkGenerationalId) first).getWorkSpecId());
        }
        Schedulers.schedule((Configuration) second, (WorkDatabase) third, schedulers);
      }
      // Cases 13, 14 and the default forward capture completion, progress and failure to the
      // CaptureHolder's callback, which must be a CaptureCallback.
      case 13 -> {
        ((CameraCaptureSession.CaptureCallback) ((CaptureHolder) receiver).callback).onCaptureCompleted(
                (CameraCaptureSession) first,
                (CaptureRequest) second,
                (TotalCaptureResult) third);
      }
      case 14 -> {
        ((CameraCaptureSession.CaptureCallback) ((CaptureHolder) receiver).callback).onCaptureProgressed(
                (CameraCaptureSession) first,
                (CaptureRequest) second,
                (CaptureResult) third);
      }
      default -> {
        ((CameraCaptureSession.CaptureCallback) ((CaptureHolder) receiver).callback).onCaptureFailed(
                (CameraCaptureSession) first,
                (CaptureRequest) second,
                (CaptureFailure) third);
      }
    }
  }
}
