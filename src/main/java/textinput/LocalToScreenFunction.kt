/*
 * Fills a matrix with the node's local-to-screen transform by handing its values to the node's
 * coordinates. When the coordinates are missing or detached, the values are left unchanged.
 */
package textinput

import graphics.MatrixValues
import measure.Coordinates

class LocalToScreenFunction(
    val node: TextInputModifierNode,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val values = (p1 as MatrixValues).values

        var coordinates = node.coordinates.value as Coordinates?
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                coordinates = null
            }
            if (coordinates != null) {
                coordinates.transformToScreen(values)
            }
        }
    }
}
