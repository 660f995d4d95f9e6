package textinput

import async.ChatCallbacks
import sessions.SessionRunner

/**
 * The scope argument is unused; only owner and source reach SessionRunner.
 */
class CollectorCoroutine(val owner: TextInputServiceAdapter, val source: InputServiceCoroutine) : suspend (ChatCallbacks) -> Unit {
    // SessionRunner.run does not return normally.
    override suspend fun invoke(scope: ChatCallbacks) {
        SessionRunner.run(owner, source)
    }
}
