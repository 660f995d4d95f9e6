/*
 * Serves as the suspending body run with a platform input session. It opens a coroutineScope whose
 * block is an InputSessionCoroutine built from the session and this object's three fields, and it
 * never returns normally.
 */
package textinput

import platform.PlatformInputSession

import kotlinx.coroutines.coroutineScope

class InputServiceCoroutine(
    val initializer: LambdaAdapter?,
    val adapter: TextInputServiceAdapter,
    val node: TextInputModifierNode,
) : suspend (PlatformInputSession) -> Nothing {

    override suspend fun invoke(session: PlatformInputSession): Nothing {
        coroutineScope(
            InputSessionCoroutine(
                session = session,
                initializer = initializer,
                adapter = adapter,
                node = node
            )
        )
    }
}
