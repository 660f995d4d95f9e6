// Stand-ins for a composable's remembered coroutine scope with the action it launches there, the
// launched block, and a remembered value that a lambda reads back.
package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScopedCoroutineOwner(private val scope: CoroutineScope, @JvmField val action: () -> Unit) {
    fun scope(): CoroutineScope = scope
}

class ScopeLaunchBlock(
    private val owner: ScopedCoroutineOwner,
    private val completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        owner.action()
        return Unit
    }
}

class ValueHolder(@JvmField var value: Any?)
