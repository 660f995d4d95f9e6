// Stand-in for the scroll-by block of Compose foundation's scroll scope: it takes the delta to
// scroll and returns the amount consumed.
package app.callbacks

fun interface ScrollAction {
    fun invoke(delta: Float): Any?
}
