/*
 * Records how far a pointer moved. It takes an initial change from q1_2.b, zeroes dragOffset, then
 * polls Initial-pass events until every change in one passes q_2.b.
 */
package app.scroll

import geometry.Offset
import f0.q1_2
import o1.E_2
import o1.k_2
import o1.q_2
import o1.r_2
import kotlin.Unit

class PositionUpdateLambda(val owner: ScrollState) {
    suspend fun invoke(pointerScope: E_2): Unit {
        val initial = q1_2.b(pointerScope, false, k_2.Initial)
        owner.dragOffset.value = Offset(0L)
        var second: r_2? = null
        // Waits for an event whose changes all pass q_2.b.
        while (second == null) {
            val it = (pointerScope.b(k_2.Initial).a as List<r_2>)
            if (it.all { change -> q_2.b(change) }) {
                second = it[0]
            }
        }
        val first = initial.c
        // The delta is the position of the first change in that event minus the initial position.
        val delta = Offset.minus(second.c, first)
        owner.dragOffset.value = Offset(delta)
        return Unit
    }
}
