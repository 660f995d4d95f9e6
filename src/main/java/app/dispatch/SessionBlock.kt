package app.dispatch

import kotlin.coroutines.Continuation

/**
 * The text context menu session that SessionHost runs under its lock: the session is shown while
 * it waits for the close signal, and cleared however the wait ends.
 */
class SessionBlock(
    private val host: SessionHost,
    private val session: TextContextMenuSession,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        host.sessionState.value = session
        try {
            session.closeSignal.receive()
        } finally {
            // finally also runs on cancellation, so a cancelled wait never leaves the session in
            // sessionState.
            host.sessionState.value = null
        }
    }
}
