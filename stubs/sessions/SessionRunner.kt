// Stand-in for Compose's platform text input session runner: it opens a session on the adapter's
// view and runs the session body in it.
package sessions

import platform.PlatformInputSession
import textinput.InputServiceCoroutine
import textinput.TextInputServiceAdapter

object SessionRunner {
    suspend fun run(owner: TextInputServiceAdapter, source: InputServiceCoroutine): Nothing =
        source.invoke(PlatformInputSession(owner.view))
}
