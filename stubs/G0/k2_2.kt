// Stand-in for the coroutine that Material3 launches to animate a button's elevation to the latest
// interaction, under R8's name.
package G0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class k2_2(
    private val animatable: p2_2,
    private val target: h0.i_2?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateElevation(target)
    }
}
