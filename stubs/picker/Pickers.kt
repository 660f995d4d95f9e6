// Stand-ins for Material3's date and time picker pieces: the date picker state restored by its
// saver, the time picker's controller and colours, the clock dial state and geometry, the top app
// bar's scroll layout with the predictive-back scale math, and a click action.
package picker

import animation.AnimatedFloat
import graphics.LayerScope
import runtime.FloatState
import java.util.Locale

interface DateFilter

class DateSelectionState(
    @JvmField val selectedMillis: Long?,
    @JvmField val displayedMonthMillis: Long?,
    @JvmField val yearRange: IntRange,
    @JvmField val displayMode: Int,
    @JvmField val filter: DateFilter,
    @JvmField val locale: Locale,
)

open class PickerController {
    @JvmField var selected = false

    fun select() {
        selected = true
    }
}

class ClickAction(@JvmField val block: Function0<*>, @JvmField val kind: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        block.invoke()
        return true
    }
}

class PickerColors(@JvmField val colorState: AnimatedFloat)

interface ColorSource {
    fun color(): Long
}

interface ScaleSource

interface RequestTarget {
    fun handle(request: requests.Request)
}

class ScrollLayout(@JvmField val metrics: Metrics) {
    class Metrics(@JvmField val heightOffset: FloatState)
}

/** Predictive back shrinks a layer by up to 48dp across and 24dp down as the gesture progresses. */
object LayerMath {
    private fun scaleFor(full: Float, maxDp: Float, layer: LayerScope, fraction: Float): Float {
        if (full.isNaN() || full == 0f) return 1f
        return 1f - minOf(maxDp * layer.density, full) * fraction / full
    }

    @JvmStatic
    fun scaleXFor(layer: LayerScope, fraction: Float) =
        scaleFor(Float.fromBits((layer.size shr 32).toInt()), 48f, layer, fraction)

    @JvmStatic
    fun scaleYFor(layer: LayerScope, fraction: Float) =
        scaleFor(Float.fromBits((layer.size and 0xffffffffL).toInt()), 24f, layer, fraction)
}

class DialState(@JvmField val selectorCenter: Long, @JvmField val size: Float, @JvmField val angle: AnimatedFloat) {
    fun sizeFactor() = size
}

object DialGeometry {
    @JvmStatic
    fun centerOf(dial: DialState) = dial.selectorCenter
}

class DialColors(@JvmField val selectorColor: Long, @JvmField val overlayColor: Long)
