// Stand-in for Compose animation's AnimationVector2D.
package motion

data class SizeDefaults(@JvmField val v1: Float, @JvmField val v2: Float)
