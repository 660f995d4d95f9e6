// Stand-in for the suspend lambda under this obfuscated name that Material3's tooltip launches on a
// long press: shows the tooltip.
package H0

import G0.S5_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class y_2(private val tooltipState: S5_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.visible = true
    }
}
