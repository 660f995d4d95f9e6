/*
 * Builds a TextInputSession for the session's view and, when the flag allows, launches the
 * handwriting listener. It then lets the optional initializer fill in the request and publishes it
 * as the adapter's current session while startInputMethod runs.
 */
package textinput

import inputflags.HandwritingFlags
import platform.PlatformInputSession

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InputSessionCoroutine(
    val session: PlatformInputSession,
    val initializer: LambdaAdapter?,
    val adapter: TextInputServiceAdapter,
    val node: TextInputModifierNode,
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val view = session.view
        val inputMethodManager = InputMethodManagerImpl(view)

        val request = TextInputSession(session.view, LocalToScreenFunction(node), inputMethodManager)

        if (HandwritingFlags.isStylusHandwritingEnabled) {
            scope.launch(block = StartInputCoroutine(adapter, inputMethodManager))
        }
        initializer?.invoke(request)

        adapter.currentSession = request
        // The finally block clears currentSession on cancellation or failure too, so the adapter
        // never keeps a finished session.
        try {
            session.startInputMethod(request)
        } finally {
            adapter.currentSession = null
        }
    }
}
