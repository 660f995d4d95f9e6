// Stand-in for Compose's animateScrollToItem as a launched block: an item outside the visible range
// becomes the first visible one.
package scrolling

import kotlinx.coroutines.CoroutineScope
import listscroll.ListScrollState
import scrollanim.ScrollAnimSpec

class ScrollToItemCoroutine(
    private val state: ListScrollState,
    private val index: Int,
    private val visible: IntRange,
    private val spec: ScrollAnimSpec,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A visible index is left as it is; Compose's animateScrollToItem still scrolls it to the
        // start.
        if (index !in visible) {
            state.firstVisibleItemIndex = index
        }
    }
}
