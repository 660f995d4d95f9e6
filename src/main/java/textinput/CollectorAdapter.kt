/*
 * A single FlowCollector type serves several different flows. The id fixed at construction picks
 * both the type that target is cast to and what happens to each emitted value. Values can be
 * forwarded to channels, written into state holders, passed to a consumer, or used to trigger a
 * handwriting start or a page load. A target must match its id, or emit throws ClassCastException.
 */
package textinput

import android.os.Build
import android.view.View

import consumers.ValueConsumer
import flows.EmitTargets
import flows.EventSender
import flows.InputEvent
import flows.ScreenState
import paging.LoadingState
import paging.PagingLoader
import platform.FloatTarget
import screens.StateOwner

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class CollectorAdapter(
    val target: Any?,
    val id: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (id) {
            // The value is ignored here. Stylus handwriting is started on the manager's view only
            // on API level 34 and above.
            0 -> {
                val manager = target as InputMethodManagerImpl
                if (Build.VERSION.SDK_INT >= 34) {
                    manager.inputMethodManager().startStylusHandwriting(manager.first as View)
                }
            }
            1 -> emitIndexed(value as IndexedValue<*>)
            2 -> {
                val channel = target as SendChannel<Any?>
                channel.send(value)
            }
            3 -> sendEvent(value as InputEvent)
            // trySend does not suspend, and its result is dropped, so a full or closed channel
            // silently loses the signal.
            4 -> {
                (target as SendChannel<Any?>).trySend(value as Unit)
            }
            5 -> {
                (target as StateOwner).state.value = value as ScreenState
            }
            6 -> {
                // A load is started only while the current load state is not LoadingState.
                // Emissions that arrive during a load therefore do not start a second one.
                val loader = target as PagingLoader
                if (loader.loadStates.current() !is LoadingState) {
                    PagingLoader.load(loader, true)
                }
            }
            7 -> {
                (target as ValueConsumer).accept(value)
            }
            else -> {
                (target as FloatTarget).state.update((value as Number).toFloat())
            }
        }
    }

    /**
     * The value is emitted to the shared flow first, and only after that emit resumes does the
     * handler see it.
     */
    suspend fun emitIndexed(value: IndexedValue<*>) {
        val targets = target as EmitTargets
        targets.sharedFlow.emit(value)
        targets.handler.handle(value)
    }

    suspend fun sendEvent(event: InputEvent) {
        // Closing the channel ends delivery without failing the collecting flow.
        try {
            (target as EventSender).channel.send(event)
        } catch (ignored: ClosedSendChannelException) {
            // A failed send drops the event.
        }
    }
}
