// Stand-ins for Compose UI's TextUnit boxed (the unit type in the high 32 bits, the value's float
// bits in the low) and TextUnitType (its type bits: 1 shl 32 for sp, 2 shl 32 for em).
package unit

data class TextUnitValue(@JvmField val packed: Long) {
    companion object {
        @JvmField
        val unspecified = java.lang.Float.floatToRawIntBits(Float.NaN).toLong()
    }
}

class UnitType(@JvmField val typeBits: Long)
