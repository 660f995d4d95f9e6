/*
 * Runs one deferred action picked by `kind`, casting `target`, `arg` and `payload` to whatever
 * types that branch needs. Values 0 through 9 each select their own branch, and any other value
 * falls to the last one. The branches deliver call results to a callback, read metadata lines,
 * refresh a request tracker, finish a job, register a capture callback, apply a screen flash,
 * start focus and metering, open a floating action mode, sync a surface, and report a prepared
 * surface.
 */
package app.tasks

import common.CallHolder
import C5.k_2 as ResultFutureImpl
import collect.ListSnapshot
import collect.ResultSource
import data.DataItem
import query.RequestBuilder
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import params.Parameters
import util.SyncUtil
import session.SessionHolder
import session.SessionState
import config.SessionConfig2
import logging.LogManager
import jobs.ExecutionListener
import jobs.JobScheduler
import jobs.WorkRequest
import runtime.RuntimeHelper
import camera.Camera2Session
import camera.FocusMeteringController
import camera.FocusMeteringRequest
import camera.ScreenFlashTask
import camera.TimeoutTask
import actionmode.ActionModeCallback
import actionmode.ActionModeHelper
import actionmode.ActionModeSession
import actionmode.ActionModeSource
import surface.SurfaceUtil
import capture.SurfaceCallbackHolder
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.util.ArrayMap
import android.util.Rational
import android.view.ActionMode
import android.view.AttachedSurfaceControl
import android.view.Surface
import android.view.SurfaceView
import android.window.SurfaceSyncGroup
import androidx.camera.core.CameraControl
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.core.impl.CameraCaptureCallback
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.apache.tika.metadata.Metadata
import org.apache.tika.parser.external.ExternalParser
import retrofit2.Callback
import retrofit2.Response

/** Runs one of several deferred callbacks, selected by [kind]. */
class DispatchTask(
	val target: Any,
	val arg: Any,
	val payload: Any,
	val kind: Int
) : Runnable {

	/**
	 * Each field is cast with `as`, so a value whose type does not fit the chosen branch throws
	 * `ClassCastException` here rather than being skipped.
	 */
	override fun run() {
		when (kind) {
			0 -> {
				val cc = target as CallHolder
				val call = cc.call as CallHandle
				val cb = arg as Callback<Any?>
				// Even when a response is present, a canceled underlying call is reported through
				// `onFailure` with an `IOException("Canceled")`; only a live call gets
				// `onResponse` with the payload.
				if (call.delegate.isCanceled()) cb.onFailure(call, IOException("Canceled")) else cb.onResponse(call, payload as Response<Any?>)
			}
			1 -> {
				val cc = target as CallHolder
				val call = cc.call as CallHandle
				val cb = arg as Callback<Any?>
				// The payload is passed to the callback unchanged as the failure cause.
				cb.onFailure(call, payload as Throwable)
			}
			2 -> {
				// The parser's metadata reader: a pattern mapped to a name adds its first group under that
				// name, else groups 1 and 2 are the name and the value.
				val metadata = payload as Metadata
				// Every pattern is tried on every line, so one line can add several entries. An
				// `IOException` ends the reading, and entries already added stay in `metadata`.
				val patterns = (target as ExternalParser).metadataExtractionPatterns
				try {
					(arg as InputStream).bufferedReader().forEachLine { line ->
						for ((pattern, name) in patterns) {
							val m = pattern.matcher(line)
							// `find()` matches anywhere in the line, and only its first match per
							// pattern counts.
							if (m.find()) if (!name.isNullOrEmpty()) metadata.add(name, m.group(1)) else metadata.add(m.group(1), m.group(2))
						}
					}
				} catch (e: IOException) {
				}
			}
			3 -> {
				val src = target as SessionHolder
				// The result is built once and used both for the tracker's items and for picking
				// the first item.
				val result = (arg as ResultSource).build()
				val config = src.config as SessionConfig2
				val state: SessionState = config.state
				val tracker: RequestBuilder = config.builder
				tracker.items = ListSnapshot.copyOf(result)
				// With an empty result, `firstItem` and `selectedItem` keep their earlier values.
				if (!result.isEmpty()) {
					tracker.firstItem = result.first() as DataItem
					tracker.selectedItem = payload as DataItem
				}
				// `currentItem` is resolved only when it is absent, so an existing choice survives
				// a refresh.
				if (tracker.currentItem == null) {
					tracker.currentItem = RequestBuilder.resolve(state, tracker.items, tracker.firstItem, (tracker.parameters as Parameters))
				}
				// The update runs last, after items and the selection fields are set.
				tracker.update(state.snapshot())
			}
			4 -> {
				val js = target as JobScheduler
				val fut = arg as ResultFutureImpl<Boolean>
				val req = payload as WorkRequest
				// `reschedule` starts as true, and an interrupted or failed future leaves it that
				// way.
				var reschedule = true
				try {
					reschedule = fut.get() as Boolean
				} catch (e: InterruptedException) {
					// keep the default and reschedule
				} catch (e: ExecutionException) {
				}
				synchronized(js.lock) {
					val wi = com.bumptech.glide.e_2.p(req.spec)
					val wiId = wi.id
					// The request is removed only if the stored object is this same instance, so a
					// newer request under the same id stays.
					if (js.getRequest(wiId) === req) js.removeRequest(wiId)
					LogManager.get().debug(JobScheduler.TAG, JobScheduler::class.java.simpleName + " " + wiId + " executed; reschedule = " + reschedule)
					// Listeners are told inside the lock, after the removal.
					for (l in js.listeners as ArrayList<ExecutionListener>)
						l.onExecuted(wi, reschedule)
				}
			}
			5 -> {
				val cb = (target as Camera2Session).callbackRegistry
				// The callback and its executor are stored under the same callback object, in a
				// set and in a map.
				val imp = payload as CameraCaptureCallback
				(cb.callbacks as HashSet<CameraCaptureCallback>).add(imp)
				(cb.executors as ArrayMap<CameraCaptureCallback, Executor>)[imp] = arg as Executor
			}
			6 -> {
				val self = target as ScreenFlashTask
				Logger.d("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi")
				// The expiration is three seconds from now; at 10,000 ms it becomes 13,000 ms.
				val expirationTime = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(3)
				val listener = (arg as AtomicReference<*>).get() as ImageCapture.ScreenFlashListener
				// The completer is set only after `apply` returns, so whoever waits on it resumes
				// after the UI call.
				self.screenFlash.apply(expirationTime, listener)
				(payload as Completer<Void>).set(null)
			}
			7 -> {
				val fc = target as FocusMeteringController
				val completer = arg as Completer<FocusMeteringResult>
				val action = payload as FocusMeteringAction
				// An inactive camera fails the request at once with no state changed.
				if (!fc.isActive) {
					completer.setException(CameraControl.OperationCanceledException("Camera is not active."))
					return
				}
				val cropSensorRegion = fc.session.zoom.region.getCropRect() as Rect
				// Without a stored ratio, the crop rectangle's width over its height is used; for
				// example, 4000 by 3000 gives 4000/3000.
				val defaultAspectRatio = if (fc.aspectRatio!=null) fc.aspectRatio
				else (fc.session.zoom.region.getCropRect() as Rect).run {
					Rational(width(), height())
				}
				val meteringPointsAf = action.getMeteringPointsAf()
				// Each call gets the camera's maximum region count for that kind, or 0 when the
				// key is missing. The last argument differs per kind.
				val afRegions = fc.meteringRegions(
					meteringPointsAf, fc.session.characteristics.get(
						CameraCharacteristics.CONTROL_MAX_REGIONS_AF) ?: 0,
					defaultAspectRatio, cropSensorRegion, 1)
				val meteringPointsAe = action.getMeteringPointsAe()
				val aeRegions = fc.meteringRegions(
					meteringPointsAe, fc.session.characteristics.get(
						CameraCharacteristics.CONTROL_MAX_REGIONS_AE) ?: 0,
					defaultAspectRatio, cropSensorRegion, 2)
				val meteringPointsAwb = action.getMeteringPointsAwb()
				val awbRegions = fc.meteringRegions(
					meteringPointsAwb, fc.session.characteristics.get(
						CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) ?: 0,
					defaultAspectRatio, cropSensorRegion, 4)
				// If no point yields a region, the request fails before any earlier request is
				// touched.
				if (afRegions.isEmpty() && aeRegions.isEmpty() && awbRegions.isEmpty()) {
					val e = IllegalArgumentException(
						"None of the specified AF/AE/AWB MeteringPoints is supported on this camera."
					)
					completer.setException(e)
					return
				}
				// The earlier focus and cancel requests are detached, and their completers fail
				// with `OperationCanceledException`, so their futures end instead of staying
				// pending.
				fc.session.removeListener(fc.focusRequest)
				fc.focusCompleter?.let {
					it.setException(CameraControl.OperationCanceledException("Cancelled by another startFocusAndMetering()"))
					fc.focusCompleter = null
				}
				fc.session.removeListener(fc.cancelRequest)
				fc.cancelCompleter?.let {
					it.setException(CameraControl.OperationCanceledException("Cancelled by another startFocusAndMetering()"))
					fc.cancelCompleter = null
				}
				fc.autoCancelFuture?.let {
					it.cancel(true)
					fc.autoCancelFuture = null
				}
				// The new completer is stored before the listener is added, so the listener can
				// complete it.
				fc.focusCompleter = completer
				val meteringRectArray = afRegions.toArray(FocusMeteringController.EMPTY_RECTANGLES) as Array<MeteringRectangle>
				val aeMeteringRectArray = aeRegions.toArray(FocusMeteringController.EMPTY_RECTANGLES) as Array<MeteringRectangle>
				val awbMeteringRectArray = awbRegions.toArray(FocusMeteringController.EMPTY_RECTANGLES) as Array<MeteringRectangle>
				// Both branches below assign this from `commitChanges()`.
				var afTriggerStartAeMode: Long
				fc.session.removeListener(fc.focusRequest)
				fc.autoCancelFuture?.let {
					it.cancel(true)
					fc.autoCancelFuture = null
				}
				fc.timeoutFuture?.let {
					it.cancel(true)
					fc.timeoutFuture = null
				}
				fc.afRectangles = meteringRectArray
				fc.aeRectangles = aeMeteringRectArray
				fc.awbRectangles = awbMeteringRectArray
				// With AF rectangles, the focus flags are reset to pending and
				// `triggerFocus(true)` runs. Without them, focus counts as done but unsuccessful,
				// and no trigger is sent.
				if (meteringRectArray.size > 0) {
					fc.awaitingFocus = true
					fc.focusDone = false
					fc.focusSuccessful = false
					afTriggerStartAeMode = fc.session.commitChanges()
					fc.triggerFocus(true)
				} else {
					fc.awaitingFocus = false
					fc.focusDone = true
					fc.focusSuccessful = false
					afTriggerStartAeMode = fc.session.commitChanges()
				}
				fc.focusState = 0
				// The flag is true only when `getSupportedMode(1)` returns 1.
				val afTriggerNeeded = fc.session.getSupportedMode(1) == 1
				fc.focusRequest = FocusMeteringRequest(fc, afTriggerNeeded, afTriggerStartAeMode)
				fc.session.addListener(fc.focusRequest)
				// Both timeout tasks get the same new id from the incremented counter.
				val focusTaskId = ++fc.taskCounter
				val timeout = TimeoutTask(1, focusTaskId, fc)
				val timeUnit = TimeUnit.MILLISECONDS
				// A 5000 ms timeout is always scheduled for this request.
				fc.timeoutFuture = fc.scheduler.schedule(timeout, 5000L, timeUnit)
				// Auto-cancel is scheduled only when the action enables it, using the action's own
				// duration.
				if (action.isAutoCancelEnabled()) {
					fc.autoCancelFuture = fc.scheduler.schedule(
						TimeoutTask(
							2,
							focusTaskId, fc),
						action.getAutoCancelDurationInMillis(), timeUnit)
				}
			}
			8 -> {
				val helper = target as ActionModeHelper
				// A null action mode means the floating mode did not start, and the session is
				// closed.
				val am = helper.view.startActionMode(ActionModeCallback(arg as ActionModeSource), ActionMode.TYPE_FLOATING)
				if (am == null) (payload as ActionModeSession).close()
			}
			9 -> {
				val syncGroupHolder = target as io.flutter.plugin.editing.l
				val v = arg as SurfaceView
				val sc: AttachedSurfaceControl? = v.rootSurfaceControl
				// With no root surface control, nothing runs here, not even the renderer.
				if (sc != null) {
					val sg: SurfaceSyncGroup = androidx.camera.extensions.internal.sessionprocessor.a_2.k()
					// The group is stored on the holder, and `checkState` is applied to the result
					// of adding the control to it.
					syncGroupHolder.b = sg
					SyncUtil.checkState(sg.add(sc, androidx.camera.core.processing.g_2(9)))

					val renderer = payload as org.apache.tika.parser.external.ExternalRunnable
					// The renderer runs after the control joins the group, and the transaction is
					// applied after it.
					renderer.run()
					SurfaceUtil.applyTransaction(sc, RuntimeHelper.create())
				}
			}
			else -> {
				// This branch handles every `kind` outside 0 through 9.
				val cb = (target as SurfaceCallbackHolder).callback
				cb.onSurfacePrepared(
					arg as CameraCaptureSession,
					payload as Surface
				)
			}
		}
	}
}
