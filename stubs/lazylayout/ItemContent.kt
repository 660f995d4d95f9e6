// Stand-in for Compose foundation's lazy layout item content and measured item: subcomposing an
// index gives that item's measurables.
package lazylayout

fun interface ItemContent {
    fun subcompose(index: Int): List<Any?>
}

open class MeasuredItem(@JvmField val index: Int, @JvmField val placeables: List<*>)
