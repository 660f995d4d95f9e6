package app.compose.lambda

import androidx.activity.BackEventCompat
import navigation.BackStackEntry
import runtime.FloatState
import runtime.MutableValue

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Prepares the last two entries of [pending] on [label], collects the [BackEventCompat] events into
 * [listener] and [rangeState], and clears [rangeState] again when the events end or are cancelled.
 */
class SliderRangeCollector(
    val label: ComposeNavigator,
    val pending: MutableValue,
    val listener: FloatState,
    val rangeState: MutableValue,
    completion: Continuation<*>?,
) : suspend (Flow<BackEventCompat>) -> Unit {

    override suspend fun invoke(events: Flow<BackEventCompat>) {
        val activeState: BackStackEntry?
        if ((pending.value as List<*>).size > 1) {
            listener.h(0f)
            activeState = (pending.value as List<*>).lastOrNull() as BackStackEntry?
            label.g(activeState)
            // The size check guarantees index size - 2 exists; the last entry is passed first,
            // then the one before it.
            label.g((pending.value as List<*>)[(pending.value as List<*>).size - 2] as BackStackEntry)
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
