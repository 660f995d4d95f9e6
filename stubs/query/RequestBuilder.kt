// Stand-in for media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker: the queue of media periods,
// the playing and reading ones, the one the player is at, and the timeline each was seen in.
package query

import data.DataItem
import params.Parameters
import session.SessionState

class RequestBuilder {
    @JvmField var items: List<Any?> = emptyList()
    @JvmField var firstItem: DataItem? = null
    @JvmField var selectedItem: DataItem? = null
    @JvmField var currentItem: DataItem? = null
    @JvmField var parameters: Parameters? = Parameters()
    @JvmField val timelines = LinkedHashMap<DataItem, Any?>()

    /** Notes the timeline for the playing, reading, current and queued periods. */
    fun update(timeline: Any?) {
        // This stub gives every period the new timeline. Media3 keeps a period's old timeline when
        // the new one lacks it.
        timelines.clear()
        (listOfNotNull(firstItem, selectedItem, currentItem) + items.filterIsInstance<DataItem>()).forEach { timelines[it] = timeline }
    }

    companion object {
        /** The queued period the player is at, else the playing one when the queue is empty. */
        @JvmStatic
        fun resolve(state: SessionState, items: List<Any?>, playing: DataItem?, period: Parameters): DataItem? =
            items.filterIsInstance<DataItem>().firstOrNull { it.periodUid == state.currentPeriodUid } ?: if (items.isEmpty()) playing else null
    }
}
