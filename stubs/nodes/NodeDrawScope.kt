// Stand-ins for Compose's node draw scope (the content drawn first, then the node's own drawing
// with the scope's size, canvas and reused stroke paint), its node interfaces and the reading of a
// composition local from a node (a node outside a composition reads the default).
package nodes

import drawing.DrawScope
import graphics.NodeCanvas
import graphics.NodePaint
import measure.Coordinates
import runtime.CompositionLocal

class NodeDrawScope(width: Float, height: Float, density: Float, canvas: android.graphics.Canvas, private val content: () -> Unit) :
    DrawScope(width, height, density) {
    @JvmField val drawParams = DrawParams(size, NodeCanvasHolder(NodeCanvas(canvas)))

    fun drawContent() = content()

    class NodeCanvasHolder(@JvmField val canvas: NodeCanvas)

    class DrawParams(private val packedSize: Long, @JvmField val target: NodeCanvasHolder) {
        @JvmField var strokePaint: NodePaint? = null

        fun size(): Long = packedSize
    }
}

fun currentValueOf(node: Any?, local: CompositionLocal): Any? = local.defaultValue()

interface LayoutAwareNode

interface PositionAwareNode

interface CoordinatesNode {
    fun setCoordinates(layoutCoordinates: Coordinates)
}
