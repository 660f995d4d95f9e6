// Stand-in for Compose's MonotonicFrameClock lookup: the clock in the coroutine context, or one that
// runs the frame at once when the context has none.
package runtime

import kotlin.coroutines.CoroutineContext

class FrameCallback(@JvmField val onFrame: (Long) -> Any?, @JvmField val flags: Int)

open class FrameClock : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = FrameClock

    open suspend fun withFrame(callback: FrameCallback): Any? = callback.onFrame(System.nanoTime())

    companion object : CoroutineContext.Key<FrameClock>
}

/**
 * Compose's lookup throws when the context has no clock.
 */
fun frameClockOf(context: CoroutineContext): FrameClock = context[FrameClock] ?: FrameClock()
