// Stand-in for the block that Compose foundation's grid prefetch runs when a line item has been
// prefetched: it counts the line's items down.
package prefetch

import kotlin.jvm.internal.Ref
import lazylayout.MeasureResult

class PrefetchTask(
    @JvmField val owner: Any?,
    @JvmField val remaining: Ref.IntRef,
    @JvmField val items: List<*>,
    @JvmField val line: Int,
    @JvmField val result: MeasureResult,
)
