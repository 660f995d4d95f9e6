package app.compose.lambda

import drawing.DrawScope
import helpers.PropertyRef
import layout.PaddingValues as Spacing

/**
 * Draw lambdas merged into one class; kind 5 draws the text context menu container: its shape,
 * with the spacing around the content and the value the property reads at draw time.
 */
class DrawLambda(
    val property: PropertyRef,
    val spacing: Spacing,
    val shape: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * property.get() is read on every draw, so each entry records the value current at that draw.
     */
    override fun invoke(scope: Any?): Any? {
        (scope as DrawScope).drawn.add(arrayOf("outline", shape, spacing, property.get()))
        return Unit
    }
}
