// Stand-in for Compose animation's SeekableTransitionState under R8's name: b is the target state,
// c the current state, e the transition it drives (null until a composition attaches one), k the
// mutex its changes run under; p0 seeks the transition to a fraction of the way to a target.
package b0

import runtime.MutableValue

class j0_2(initialState: Any?) {
    @JvmField val b = MutableValue(initialState)
    @JvmField val c = MutableValue(initialState)
    @JvmField var e: Any? = null
    @JvmField val k = d0.p0_2()
    var fraction = 0f

    suspend fun p0(fraction: Float, targetState: Any?) {
        require(fraction in 0f..1f) { "Expecting fraction between 0 and 1. Got $fraction" }
        if (e == null) return
        k.mutate(d0.k0_2.Default) {
            b.value = targetState
            this.fraction = fraction
        }
    }
}
