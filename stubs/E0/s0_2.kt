// Stand-in for the suspend lambda under this obfuscated name that a launch wraps around a suspending
// function: the launched coroutine runs the function.
package E0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class s0_2(private val function: Function1<*, *>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (function as suspend () -> Any?).invoke()
    }
}
