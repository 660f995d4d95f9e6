// Stand-in for the part of Compose's Recomposer that its broadcast frame clock reads: the state
// lock, the state, the close cause and the continuation of the one frame awaiter; and the snapshot
// invalidations that its apply observer records, with the work loop's continuation.
package runtime

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class RecomposerHolder {
    @JvmField val stateLock = Any()
    @JvmField val state = MutableStateFlow<Any>(RecomposerState.Inactive)
    @JvmField var closeCause: Throwable? = null
    @JvmField var frameContinuation: Continuation<Unit>? = null

    @JvmField val snapshotInvalidations = snapshots.ChangedSet()
    @JvmField var workContinuation: kotlinx.coroutines.CancellableContinuation<Unit>? = null

    /** With invalidations pending, an idle recomposer has work: the waiting work loop is handed back to resume. */
    fun deriveStateLocked(): kotlinx.coroutines.CancellableContinuation<Unit>? {
        if (snapshotInvalidations.isEmpty || (state.value as RecomposerState) < RecomposerState.Idle) return null
        state.value = RecomposerState.PendingWork
        return workContinuation.also { workContinuation = null }
    }

    fun takeFrameContinuation(): Continuation<Unit>? {
        val c = frameContinuation
        frameContinuation = null
        return c
    }
}
