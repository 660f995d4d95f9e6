// Stand-in for the body of Compose foundation's MutatorMutex.mutate under this obfuscated name: the
// coroutine that runs block under the mutex with the given priority.
package d0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class n0_2(
    private val priority: k0_2,
    private val mutex: p0_2,
    private val block: Any?,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend (CoroutineScope) -> Any? = { mutex.mutate(priority, block as suspend () -> Any?) }
        return (body as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(scope, continuation)
    }
}
