// Stand-in for the pieces of kotlinx.coroutines' collectLatest under R8's names: f_2 cancels the
// previous value's block, i_2 is the coroutine that runs the block for one value.
package H0

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class f_2 : CancellationException("Child of the scoped flow was cancelled")

class i_2(
    private val block: Function2<*, *, *>,
    private val value: Any?,
    private val scope: CoroutineScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (block as suspend (Any?) -> Any?)(value)
    }
}
