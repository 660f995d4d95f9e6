// Stand-ins for Compose UI's CacheDrawScope and DrawResult: the size and layout direction of the
// node being drawn, and the draw block that onDrawBehind keeps.
package cache

import drawing.DrawScope
import unit.LayoutDirection

class CacheScope(@JvmField val source: Source, @JvmField val density: Float) {
    @JvmField var handler: DrawHandler? = null

    class Source(@JvmField val packedSize: Long, @JvmField val layoutDirection: LayoutDirection) {
        fun size() = packedSize
    }

    fun onDraw(handler: DrawHandler): DrawHandler {
        this.handler = handler
        return handler
    }
}

class DrawHandler(@JvmField val drawer: Function1<Any?, Any?>, @JvmField val kind: Int) {
    fun draw(scope: DrawScope) {
        drawer.invoke(scope)
    }
}
