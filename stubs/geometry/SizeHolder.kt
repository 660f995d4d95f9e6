// Stand-ins for Compose's Size: a packed pair of floats (width in the high word), and a holder of
// one such packed size.
package geometry

class SizeHolder(@JvmField val size: Long)

class PackedSize(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun isInvalid(packed: Long): Boolean =
            Float.fromBits((packed ushr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
    }
}
