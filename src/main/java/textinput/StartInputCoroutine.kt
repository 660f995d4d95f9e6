/*
 * After a frame wait on the context's frame clock, collects the adapter's handwriting trigger flow
 * with an id-0 CollectorAdapter. Each emission then asks the input method manager to start stylus
 * handwriting. A null trigger ends the coroutine at once.
 */
package textinput

import inputlambdas.FrameLambda
import runtime.FrameCallback
import runtime.frameClockOf

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope

class StartInputCoroutine(
    val adapter: TextInputServiceAdapter,
    val inputMethodManager: InputMethodManagerImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for a frame before listening for handwriting requests.
        frameClockOf(coroutineContext).withFrame(FrameCallback(FrameLambda(5), 0))
        val trigger = adapter.stylusHandwritingTrigger()
        if (trigger != null) {
            trigger.collect(CollectorAdapter(inputMethodManager, 0))
        }
    }
}
