// Stand-in for Compose's Size.center: the centre of a packed size as a packed offset.
package sizes

object SizeMath {
    @JvmStatic
    fun center(size: Long): Long {
        val x = Float.fromBits((size shr 32).toInt()) / 2f
        val y = Float.fromBits((size and 0xffffffffL).toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
