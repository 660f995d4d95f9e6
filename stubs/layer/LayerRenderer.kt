// Stand-in for Compose UI's GraphicsLayer as its draw block sees it: the clip it was given and the
// content it records, drawn into a draw scope on request.
package layer

import android.graphics.Path
import drawing.DrawScope

class LayerRenderer(@JvmField val content: (DrawScope) -> Unit) {
    @JvmField
    var clipPath: Path? = null
    @JvmField
    var clip = false
    @JvmField
    var usesPathClip = false

    fun drawLayerContent(scope: DrawScope) {
        content(scope)
    }
}
