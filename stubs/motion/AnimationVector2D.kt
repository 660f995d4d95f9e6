// Stand-in for Compose animation's AnimationVector2D.
package motion

data class AnimationVector2D(@JvmField val v1: Float, @JvmField val v2: Float)
