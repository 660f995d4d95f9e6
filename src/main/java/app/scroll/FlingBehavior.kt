package app.scroll

import f0.L0_2
import f0.O_2
import g0.h_2
import J0.k0_2
import gb.I_2
import kotlin.math.abs

class FlingBehavior(
    val decayAnimation: h_2,
    val state: ScrollState,
) : O_2 {
    override suspend fun a(scope: L0_2, initialVelocity: Float): Float {
        val v = decayAnimation.d(scope, initialVelocity) {
            scope.d(it)
        }
        // Resets the position when the remaining offset is almost zero.
        if (
            (state.scrollPosition.d as k0_2).g() != 0f &&
            abs((state.scrollPosition.d as k0_2).g()) < 0.001
        ) {
            // The offset is cleared first; its previous value is kept for the final scrollTo call.
            val resetValue = state.resetOffset()
            if (state.anchor.hasSnap()) {
                I_2.B(
                    (state.scopeHolder.value as CoroutineScopeHolder).coroutineScope,
                    null,
                    null,
                    ResetAnimationLambda(state, null),
                    3,
                )
            }
            // This runs after the reset animation is only launched, not awaited.
            state.scrollTo(0f, resetValue, false)
        }
        // The decay result is returned even when the position was reset.
        return v
    }
}
