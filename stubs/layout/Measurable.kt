// Stand-in for Compose UI's Measurable: measured with packed constraints, it gives a placeable.
package layout

fun interface Measurable {
    fun measure(constraints: Long): Any?
}
