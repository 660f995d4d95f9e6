// Stand-in for CameraX camera2's FocusMeteringControl and the camera control it drives: the crop
// region and characteristics metering reads, the capture-result listeners, the requests' completers
// and futures, and the regions and flags a metering run sets. No camera runs: commitChanges counts
// the committed request sets and triggerFocus records the trigger.
package camera

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.util.Rational
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.MeteringPoint
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

class FocusMeteringController(@JvmField val session: CameraSession, @JvmField val scheduler: ScheduledExecutorService) {
    class CropRegion(private val rect: Rect) {
        fun getCropRect() = rect
    }

    class Zoom(@JvmField val region: CropRegion)

    class CameraSession(@JvmField val zoom: Zoom, @JvmField val characteristics: CameraCharacteristics, private val afModes: IntArray) {
        @JvmField val listeners = ArrayList<Any>()
        @JvmField var commits = 0L

        fun addListener(listener: Any?) {
            if (listener != null) listeners.add(listener)
        }

        fun removeListener(listener: Any?) {
            listeners.remove(listener)
        }

        fun commitChanges(): Long = ++commits

        /** The mode itself when the camera lists it, else off (0). */
        fun getSupportedMode(mode: Int) = if (afModes.contains(mode)) mode else 0
    }

    @JvmField var isActive = false
    @JvmField var aspectRatio: Rational? = null
    @JvmField var taskCounter = 0
    @JvmField var focusState = 0
    @JvmField var focusRequest: FocusMeteringRequest? = null
    @JvmField var focusCompleter: Completer<FocusMeteringResult>? = null
    @JvmField var cancelRequest: Any? = null
    @JvmField var cancelCompleter: Completer<Void>? = null
    @JvmField var autoCancelFuture: ScheduledFuture<*>? = null
    @JvmField var timeoutFuture: ScheduledFuture<*>? = null
    @JvmField var afRectangles = EMPTY_RECTANGLES
    @JvmField var aeRectangles = EMPTY_RECTANGLES
    @JvmField var awbRectangles = EMPTY_RECTANGLES
    @JvmField var awaitingFocus = false
    @JvmField var focusDone = false
    @JvmField var focusSuccessful = false
    @JvmField var focusTriggers = 0

    fun triggerFocus(fromMetering: Boolean) {
        focusTriggers++
    }

    /**
     * The points that lie in the image, at most maxRegions of them, as weighted rectangles of the
     * crop region; the point's size is a fraction of the crop region's width (height follows the
     * aspect ratio when one is given).
     */
    fun meteringRegions(points: List<MeteringPoint>, maxRegions: Int, ratio: Rational?, crop: Rect, flag: Int): ArrayList<MeteringRectangle> {
        val regions = ArrayList<MeteringRectangle>()
        for (point in points) {
            if (regions.size >= maxRegions) break
            if (point.x !in 0f..1f || point.y !in 0f..1f) continue
            val width = point.size * crop.width()
            val height = if (ratio != null) width / ratio.toFloat() else point.size * crop.height()
            val cx = crop.left + point.x * crop.width()
            val cy = crop.top + point.y * crop.height()
            val rect = Rect((cx - width / 2).toInt(), (cy - height / 2).toInt(), (cx + width / 2).toInt(), (cy + height / 2).toInt())
            rect.intersect(crop)
            // CameraX skips a region left with no width or height; this stub adds it.
            regions.add(MeteringRectangle(rect, 1000))
        }
        return regions
    }

    companion object {
        @JvmField
        val EMPTY_RECTANGLES = arrayOf<MeteringRectangle>()
    }
}

/** Listens for the capture result that ends a metering run. */
class FocusMeteringRequest(@JvmField val controller: FocusMeteringController, @JvmField val afTriggerNeeded: Boolean, @JvmField val startId: Long)

/** Kind 1 times the focus request out, kind 2 cancels the metering; a task of an older run does nothing. */
class TimeoutTask(@JvmField val kind: Int, @JvmField val id: Int, private val controller: FocusMeteringController) : Runnable {
    override fun run() {
        if (id != controller.taskCounter) return
        if (kind == 1) {
            controller.focusCompleter?.set(FocusMeteringResult(false))
            controller.focusCompleter = null
        } else {
            controller.afRectangles = FocusMeteringController.EMPTY_RECTANGLES
            controller.aeRectangles = FocusMeteringController.EMPTY_RECTANGLES
            controller.awbRectangles = FocusMeteringController.EMPTY_RECTANGLES
        }
    }
}
