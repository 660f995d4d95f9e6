// Stand-in for Compose's Rect (b1.c_2 in the R8-named files points here).
package geometry

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** overlaps: whether the two rects share some area. */
    fun g(other: Bounds): Boolean = right > other.left && other.right > left && bottom > other.top && other.bottom > top

    /** center, as a packed Offset (x and y float bits, high and low). */
    fun b(): Long =
        (java.lang.Float.floatToRawIntBits((left + right) / 2f).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits((top + bottom) / 2f).toLong() and 0xffffffffL)

    /** contains: whether the packed Offset lies in this rect (right and bottom edges excluded). */
    fun a(offset: Long): Boolean {
        val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(offset.toInt())
        return x >= left && x < right && y >= top && y < bottom
    }

    companion object {
        @JvmField val ZERO = Bounds(0f, 0f, 0f, 0f)
    }
}
