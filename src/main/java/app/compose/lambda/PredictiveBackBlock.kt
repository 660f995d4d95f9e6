/*
 * Runs a predictive back gesture when pending holds at least two entries: it resets progress and
 * hands the top entry and the one beneath it to navigator.g, then routes each event through a
 * kind-0 DispatchingCollector. Each later step rereads pending's size instead of reusing the first
 * check.
 */
package app.compose.lambda

import androidx.activity.BackEventCompat
import navigation.BackStackEntry
import runtime.FloatState
import runtime.MutableValue

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Prepares the last two entries of [pending] on [navigator], collects the [BackEventCompat] events
 * into [progress] and [inPredictiveBack], and clears [inPredictiveBack] again when the events end or
 * are cancelled.
 */
class PredictiveBackBlock(
    val navigator: ComposeNavigator,
    val pending: MutableValue,
    val progress: FloatState,
    val inPredictiveBack: MutableValue,
    completion: Continuation<*>?,
) : suspend (Flow<BackEventCompat>) -> Unit {

    override suspend fun invoke(events: Flow<BackEventCompat>) {
        val activeState: BackStackEntry?
        if ((pending.value as List<*>).size > 1) {
            progress.h(0f)
            activeState = (pending.value as List<*>).lastOrNull() as BackStackEntry?
            navigator.g(activeState)
            // Index size minus 2 is the entry just below the top; with three entries it is index
            // 1.
            navigator.g((pending.value as List<*>)[(pending.value as List<*>).size - 2] as BackStackEntry)
        } else {
            activeState = null
        }
        try {
            events.collect(DispatchingCollector(pending, inPredictiveBack, progress, 0))
            if ((pending.value as List<*>).size > 1) {
                inPredictiveBack.value = false
                navigator.e(activeState, false)
            }
        } catch (me: CancellationException) {
            if ((pending.value as List<*>).size > 1) {
                inPredictiveBack.value = false
            }
        }
    }
}
