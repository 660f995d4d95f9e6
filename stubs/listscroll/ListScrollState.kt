// Stand-ins for Compose's lazy list state as a tap-to-scroll lambda drives it, the animation spec
// and the scroll coroutine (it jumps to the item when it lies outside the visible range).
package listscroll

class ListScrollState {
    @JvmField var firstVisibleItemIndex = 0
}
