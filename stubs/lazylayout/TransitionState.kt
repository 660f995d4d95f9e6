// Stand-in for Compose foundation's LazyGridState as its prefetch strategy and its saver read it,
// with the measure result's line items, the prefetch state that schedules each item, and the scroll
// position (first visible index and its offset).
package lazylayout

import runtime.ReadableValue

class MeasureResult(@JvmField val lineItems: (Int) -> List<Pair<Int, unit.Bounds>>)

class PrefetchState {
    @JvmField
    val scheduled = ArrayList<Any>()

    /** Schedules the item and returns its handle. */
    fun schedulePrefetch(index: Int, constraints: Long, urgent: Boolean, onPrefetched: Any): Any {
        val handle = listOf(index, constraints, urgent, onPrefetched)
        scheduled.add(handle)
        return handle
    }
}

class TransitionState(@JvmField val resultState: ReadableValue) {
    @JvmField
    var usePrevious = false
    @JvmField
    var previousResult: MeasureResult? = null
    @JvmField
    val prefetchState = PrefetchState()
    @JvmField
    var scrollPosition: card.ScrollPosition? = null

    constructor(scrollPosition: card.ScrollPosition) : this(ReadableValue { null }) {
        this.scrollPosition = scrollPosition
    }
}
