// Stand-ins for Compose's frame clock lookup from a coroutine context, and for an animation that
// reads its frame time from an optional clock whose time is a state.
package frames

import runtime.ReadableValue
import kotlin.coroutines.CoroutineContext

object CoroutineUtils {
    fun fromContext(context: CoroutineContext): FrameClock? = context[FrameClock]
}

class FrameClock(@JvmField val time: ReadableValue) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = FrameClock

    companion object : CoroutineContext.Key<FrameClock>
}

class FrameTimeHolder(@JvmField val clock: FrameClock?) {
    @JvmField var frameTime = 0L
}
