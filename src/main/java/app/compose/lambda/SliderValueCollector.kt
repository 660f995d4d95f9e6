package app.compose.lambda

import J0.d0_2
import J0.g0_2
import J0.k0_2

import b0.j0_2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Passes the value of [valuesState] and the second-to-last entry of [sliderModel] to [label]. */
class SliderValueCollector(
    val label: j0_2,
    val sliderModel: g0_2,
    val valuesState: d0_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With fewer than two entries, index size - 2 would not exist, so nothing is passed to
        // label.
        if ((sliderModel.value as List<*>).size > 1) {
            val entry = (sliderModel.value as List<*>)[(sliderModel.value as List<*>).size - 2] as z4.i_2
            label.p0(
                (valuesState as k0_2).g(),
                entry
            )
        }
    }
}
