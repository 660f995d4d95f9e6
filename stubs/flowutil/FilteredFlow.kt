// Stand-in for kotlinx's mapNotNull-style filtered flow under the name the files use: passes on the
// upstream's values that are not null.
package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (value != null) {
                collector.emit(value)
            }
        }
    }
}
