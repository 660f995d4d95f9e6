package textinput

import graphics.MatrixValues

class LocalToScreenFunction(
    val node: TextInputNode,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val values = (p1 as MatrixValues).values

        var coordinates = node.layoutCoordinates.value
        if (coordinates != null) {
            // Detached coordinates are skipped, leaving the matrix values unchanged.
            if (!coordinates.isAttached()) {
                coordinates = null
            }
            if (coordinates != null) {
                coordinates.transformToScreen(values)
            }
        }
    }
}
