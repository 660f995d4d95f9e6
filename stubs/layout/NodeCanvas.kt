// Stand-in for Compose UI's ContentDrawScope: a DrawScope whose drawContent is recorded as "content".
package layout

import drawing.DrawScope

class NodeCanvas(width: Float, height: Float, density: Float) : DrawScope(width, height, density) {
    @JvmField val canvas: DrawScope = this

    fun renderContent() {
        drawn.add(arrayOf("content"))
    }

    fun toPixels(dp: Float) = toPx(dp)
}
