// Stand-in for kotlinx.coroutines' take() abort under R8's name: d emits the last value, then stops
// the upstream flow with an exception that carries the collector that owns it.
package jb

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

class B0_2 private constructor() {
    /**
     * Fills a stack trace; kotlinx.coroutines' own leaves it empty.
     */
    class AbortFlowException(@JvmField val owner: Any?) : CancellationException("Flow was aborted, no more elements needed")

    companion object {
        suspend fun d(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
            collector.emit(value)
            throw AbortFlowException(owner)
        }
    }
}
