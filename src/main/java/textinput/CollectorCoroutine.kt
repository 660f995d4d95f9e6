/*
 * Wraps SessionRunner.run as a suspend CoroutineScope function, passing the owner and source and
 * ignoring the scope.
 */
package textinput

import kotlinx.coroutines.CoroutineScope
import sessions.SessionRunner

class CollectorCoroutine(val owner: TextInputServiceAdapter, val source: InputServiceCoroutine) : suspend (CoroutineScope) -> Unit {
    // SessionRunner.run does not return normally.
    override suspend fun invoke(scope: CoroutineScope) {
        SessionRunner.run(owner, source)
    }
}
