package app.compose.lambda

import runtime.FloatState
import runtime.MutableValue

import b0.j0_2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Passes the value of [progress] and the second-to-last entry of [backStack] to [transitionState]. */
class SeekToPreviousEntry(
    val transitionState: j0_2,
    val backStack: MutableValue,
    val progress: FloatState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With fewer than two entries, index size - 2 would not exist, so nothing is passed to
        // transitionState.
        if ((backStack.value as List<*>).size > 1) {
            val entry = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as navigation.BackStackEntry
            // progress.g() is read when this block runs, not when it was created, so later
            // progress updates are used.
            transitionState.p0(
                progress.g(),
                entry
            )
        }
    }
}
