// Stand-in for Coil's dimension-to-pixels helper: an undefined dimension (MAX_VALUE) becomes the
// extreme that the scale asks for.
package imageutil

import decoding.Scale

object SizeResolver {
    fun toPx(dimension: Int, scale: Scale): Int =
        if (dimension != Int.MAX_VALUE) dimension
        else if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}

// Stand-in for Coil's animation start/end callback pair.
class AnimationCallbacks(@JvmField val onStart: (() -> Unit)?, @JvmField val onEnd: (() -> Unit)?)
