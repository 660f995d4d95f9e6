// Stand-in for Compose UI's Painter as a draw block calls it: it paints its content into the scope.
package painting

import drawing.DrawScope

class LayerPainter(@JvmField val onPaint: (DrawScope) -> Unit) {
    fun paint(scope: DrawScope) {
        onPaint(scope)
    }
}
