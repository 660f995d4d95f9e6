package app.compose.lambda

import A4.i_2
import J0.d0_2
import J0.g0_2
import J0.k0_2

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Prepares the last two entries of [pending] on [label], collects the [e.c_2] events into
 * [listener] and [rangeState], and clears [rangeState] again when the events end or are cancelled.
 */
class SliderRangeCollector(
    val label: i_2,
    val pending: g0_2,
    val listener: d0_2,
    val rangeState: g0_2,
    completion: Continuation<*>?,
) : suspend (Flow<e.c_2>) -> Unit {

    override suspend fun invoke(events: Flow<e.c_2>) {
        val activeState: z4.i_2?
        if ((pending.value as List<*>).size > 1) {
            (listener as k0_2).h(0f)
            activeState = (pending.value as List<*>).lastOrNull() as z4.i_2?
            label.g(activeState)
            // The size check guarantees index size - 2 exists; the last entry is passed first,
            // then the one before it.
            label.g((pending.value as List<*>)[(pending.value as List<*>).size - 2] as z4.i_2)
        } else {
            activeState = null
        }
        try {
            events.collect(SliderCollector(pending, rangeState, listener, 0))
            // The size is checked again because pending may change while the events are collected.
            if ((pending.value as List<*>).size > 1) {
                rangeState.value = false
                label.e(activeState, false)
            }
        } catch (me: CancellationException) {
            if ((pending.value as List<*>).size > 1) {
                rangeState.value = false
            }
        }
    }
}
