/*
 * Performs a fling by running the decay animation, feeding each step into scope.scrollBy, and then
 * clears a leftover offset fraction too small to matter.
 */
package app.scroll

import gestures.ScrollScope
import f0.O_2
import g0.h_2
import kotlinx.coroutines.launch
import kotlin.math.abs

class FlingBehavior(
    val decayAnimation: h_2,
    val state: ScrollState,
) : O_2 {
    override suspend fun a(scope: ScrollScope, initialVelocity: Float): Float {
        val v = decayAnimation.d(scope, initialVelocity) {
            scope.scrollBy(it)
        }
        // Resets the position when the remaining offset is almost zero.
        if (
            state.scrollPosition.offsetFraction.getFloatValue() != 0f &&
            abs(state.scrollPosition.offsetFraction.getFloatValue()) < 0.001
        ) {
            // Example: a fraction of 0.0004 is reset and 0.002 is kept. The optional animation is
            // launched before scrollTo moves to resetValue at offset 0.
            val resetValue = state.resetOffset()
            if (state.anchor.hasSnap()) {
                (state.scopeHolder.value as CoroutineScopeHolder).coroutineScope.launch(
                    block = ResetAnimationLambda(state, null),
                )
            }
            state.scrollTo(0f, resetValue, false)
        }
        return v
    }
}
