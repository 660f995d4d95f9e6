// Stand-ins for Compose graphics' Shape, Outline, Path, Brush/SolidColor and the helpers that draw
// an outline and pack a transform origin; drawing only records on a DrawScope.
package graphics

import drawing.DrawScope
import unit.LayoutDirection

open class ShapeOutline(@JvmField val size: Long)

interface ShapeSpec {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Any): ShapeOutline

    /** createOutline under R8's mangled name, as the R8-named files (c1.N_2, d0.v_2) call it. */
    fun createOutline_Pq9zytI(size: Long, layoutDirection: Any?, density: Any?): Any? =
        createOutline(size, layoutDirection as LayoutDirection, density as Any)
}

open class PathShape

class PathHolder(@JvmField val path: PathShape)

interface FillBrush

class SolidFill(@JvmField val value: Long) : FillBrush

object GraphicsOps {
    @JvmStatic
    fun origin(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun fillOutline(scope: DrawScope, outline: ShapeOutline, color: Long) {
        // Only records the call, unlike Compose's drawOutline, which draws.
        scope.drawn.add(arrayOf("outline", outline, color))
    }
}
