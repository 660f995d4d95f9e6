// Stand-ins for Compose foundation's interaction and gesture bookkeeping that effects register and
// dispose: a press registration with its handlers, an interaction state with its child states and
// scale trackers, a drag handler cancelled on dispose, the release block launched on dispose, and
// an animated value read at draw time.
package gestures

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import runtime.MutableValue

interface PressHandler

interface DragHandler {
    fun cancel()
}

class PressRegistration {
    @JvmField val registry = ArrayList<PressHandler>()
    @JvmField val active = MutableValue(false)
}

class ScaleTracker(scale: Float) {
    @JvmField val scale = MutableValue(scale)
}

class InteractionState {
    @JvmField val children = ArrayList<InteractionState>()
    @JvmField val trackers = ArrayList<ScaleTracker>()
    @JvmField val pressed = MutableValue(false)
}

/** Releases the state's press from inside a coroutine. */
class ReleaseBlock(
    @JvmField val state: InteractionState,
    @JvmField val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        state.pressed.value = false
        return Unit
    }
}
