// Stand-in for Compose animation's AnimationVector4D.
package animation

class Vector4(@JvmField var v1: Float, @JvmField var v2: Float, @JvmField var v3: Float, @JvmField var v4: Float)
