// Stand-in for kotlinx.coroutines' flow internals under R8's names (the real ones are internal to
// the library): c_2.b is the "nothing emitted yet" marker, c_2.c runs a block for a value in
// another context, H_2 emits each value to a collector.
package kb

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class c_2 private constructor() {
    companion object {
        @JvmField
        val b = c_2()

        suspend fun c(context: CoroutineContext, value: Any?, countOrElement: Any?, block: H_2) {
            withContext(context) { block(value) }
        }
    }
}

class H_2(private val collector: FlowCollector<*>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        (collector as FlowCollector<Any?>).emit(value)
    }
}
