// Stand-in for Compose's Rect.
package geometry

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    companion object {
        @JvmField val ZERO = Bounds(0f, 0f, 0f, 0f)
    }
}
