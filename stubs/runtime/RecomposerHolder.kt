// Stand-in for the part of Compose's Recomposer that its broadcast frame clock reads: the state
// lock, the state, the close cause and the continuation of the one frame awaiter.
package runtime

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class RecomposerHolder {
    @JvmField val stateLock = Any()
    @JvmField val state = MutableStateFlow<Any>(RecomposerState.Inactive)
    @JvmField var closeCause: Throwable? = null
    @JvmField var frameContinuation: Continuation<Unit>? = null

    fun takeFrameContinuation(): Continuation<Unit>? {
        val c = frameContinuation
        frameContinuation = null
        return c
    }
}
