// Stand-in for Compose foundation's awaitFirstDown under its R8 name: the first change that went
// down.
package f0

import o1.E_2
import o1.k_2
import o1.r_2

object q1_2 {
    @JvmStatic
    suspend fun b(scope: E_2, requireUnconsumed: Boolean, pass: k_2): r_2 {
        while (true) {
            // requireUnconsumed is ignored here; Compose's awaitFirstDown skips consumed downs
            // when it is set.
            scope.b(pass).a.firstOrNull { it.pressed && !it.previousPressed }?.let { return it }
        }
    }
}
