// Stand-in for Compose UI's Shadow: blur radius, packed colour and packed offset.
package graphics

data class ShadowSpec(@JvmField val blurRadius: Float, @JvmField val color: Long, @JvmField val offset: Long)
