// Stand-ins for Compose UI's text style values: TextDecoration (mask), TextGeometricTransform,
// TextIndent (two packed TextUnits) and BaselineShift.
package style

data class Decoration(@JvmField val mask: Int)

data class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)

data class Indent(@JvmField val firstLine: Long, @JvmField val restLine: Long)

data class Shift(@JvmField val multiplier: Float)
