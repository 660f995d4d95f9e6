// Stand-in for Facebook Shimmer's Shimmer settings object, which SupportBase's builder role fills:
// the gradient colours and stops, the animation timing, direction, shape and size.
package app.support

class ShimmerParams {
    @JvmField var shape = 0
    @JvmField val colors = IntArray(4)
    @JvmField val positions = FloatArray(4)
    @JvmField var baseColor = 0x4cffffff
    @JvmField var highlightColor = -1
    @JvmField var intensity = 0f
    @JvmField var dropoff = 0.5f
    @JvmField var animationDuration = 1000L
    @JvmField var repeatDelay = 0L
    @JvmField var repeatCount = -1
    @JvmField var repeatMode = 1
    @JvmField var direction = 0
    @JvmField var clipToChildren = true
    @JvmField var autoStart = true
    @JvmField var fixedWidth = 0
    @JvmField var fixedHeight = 0
    @JvmField var widthRatio = 1f
    @JvmField var heightRatio = 1f
    @JvmField var tilt = 20f
}
