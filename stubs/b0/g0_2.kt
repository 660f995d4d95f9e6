// Stand-in for the body of Compose animation's SeekableTransitionState.snapTo under R8's name: it
// ends the seek and puts the state at target, as current and target state both.
package b0

import kotlin.coroutines.Continuation

class g0_2(
    completion: Continuation<*>?,
    private val state: j0_2,
    private val transition: Any?,
    private val target: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.fraction = 0f
        state.c.value = target
        state.b.value = target
    }
}
