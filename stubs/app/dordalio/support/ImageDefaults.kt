// Stand-in for the unspecified AnimationVector2D that Compose's Offset converter gives an
// unspecified offset (both components NaN).
package app.dordalio.support

object ImageDefaults {
    @JvmField
    val unspecified = motion.AnimationVector2D(Float.NaN, Float.NaN)
}
