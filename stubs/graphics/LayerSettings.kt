// Stand-in for Compose UI's SimpleGraphicsLayerModifier: the layer properties a graphicsLayer
// modifier was given.
package graphics

class LayerSettings(
    @JvmField val scaleX: Float = 1f,
    @JvmField val scaleY: Float = 1f,
    @JvmField val alpha: Float = 1f,
    @JvmField val shadowElevation: Float = 0f,
    @JvmField val rotationZ: Float = 0f,
    @JvmField val cameraDistance: Float = 8f,
    @JvmField val transformOrigin: Long = 0L,
    @JvmField val shape: ConversationSource? = null,
    @JvmField val clip: Boolean = false,
    @JvmField val ambientShadowColor: Long = 0L,
    @JvmField val spotShadowColor: Long = 0L,
    @JvmField val compositingStrategy: Int = 0,
)
