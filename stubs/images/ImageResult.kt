// Stand-in for Coil's ImageResult as a painter holds it: the drawable it produced, if any.
package images

open class ImageResult(@JvmField val drawable: android.graphics.drawable.Drawable?)
