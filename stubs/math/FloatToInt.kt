// Stand-in for Kotlin's Double.roundToInt as the files call it.
package math

import kotlin.math.roundToInt

object FloatToInt {
    fun round(value: Double): Int = value.roundToInt()
}
