// Stand-in for kotlinx.coroutines' launch$default as the files call it (context and start may be
// null for their defaults); hands on to the real launch.
package tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Tasks {
    /**
     * The mask is ignored here: a null context or start takes its default, where launch$default
     * reads the mask's bits.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchTask(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}
