package app.compose.lambda

import runtime.FloatState
import runtime.MutableValue

import b0.j0_2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Passes the value of [valuesState] and the second-to-last entry of [sliderModel] to [label]. */
class SliderValueCollector(
    val label: j0_2,
    val sliderModel: MutableValue,
    val valuesState: FloatState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With fewer than two entries, index size - 2 would not exist, so nothing is passed to
        // label.
        if ((sliderModel.value as List<*>).size > 1) {
            val entry = (sliderModel.value as List<*>)[(sliderModel.value as List<*>).size - 2] as navigation.BackStackEntry
            label.p0(
                valuesState.g(),
                entry
            )
        }
    }
}
