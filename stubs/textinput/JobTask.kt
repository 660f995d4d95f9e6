// Stand-in for the body of Compose's session mutex job that textinput.StartJob launches: the job
// that held the session before is cancelled and joined before the new one goes on.
package textinput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlin.coroutines.Continuation

class JobTask(
    private val previous: Job?,
    private val holder: JobHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend () -> Unit = { previous?.cancelAndJoin() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
}
