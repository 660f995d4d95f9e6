// Stand-in for kotlinx's coroutineScope as the files call it: runs the block in a child scope.
package coroutines

import flowutil.RetryBlock
import kotlinx.coroutines.coroutineScope

object Scopes {
    @JvmStatic
    suspend fun runScoped(block: RetryBlock): Any? = coroutineScope { block.run() }
}
