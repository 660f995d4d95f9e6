// Stand-ins for Compose's draggable drag events as a drag loop polls them: the channel of pending
// deltas, a delta (combined with the next), the drag axis and the negligible-delta check.
package dragging

import gestures.DragDelta
import kotlinx.coroutines.channels.Channel

class DragDeltaCollector(@JvmField val channel: Channel<DragDelta>) {
    @JvmField var consumed = 0

    fun consume(delta: DragDelta) {
        consumed++
    }

    companion object {
        fun pollDelta(channel: Channel<*>): DragDelta? = channel.tryReceive().getOrNull() as DragDelta?
    }
}
