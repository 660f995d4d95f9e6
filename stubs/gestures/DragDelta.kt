// Stand-ins for Compose's drag delta along an axis, the axis (reversed for a reversed layout) and
// the check that a delta is too small to matter.
package gestures

class DragDelta(@JvmField val value: Float) {
    fun combine(other: DragDelta): DragDelta = DragDelta(value + other.value)
}

class DragAxis(private val reversed: Boolean) {
    fun reverse(value: Float): Float = if (reversed) -value else value

    fun toFloat(value: Float): Float = value
}

object DeltaMath {
    fun isNegligible(value: Float): Boolean = Math.abs(value) < 0.5f
}
