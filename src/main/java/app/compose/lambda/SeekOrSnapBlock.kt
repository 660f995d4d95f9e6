package app.compose.lambda

import b0.g0_2
import b0.j0_2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Moves [model] by [delta] when it is positive; at zero, switches [model] to [target] unless
 * both of its states already hold it.
 */
class SeekOrSnapBlock(
    val delta: Float,
    val model: j0_2,
    val target: navigation.BackStackEntry,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Zero and positive delta are tested separately, and a given delta can match only one of
        // them.
        if (delta > 0f) {
            model.p0(delta, model.b.value)
        }
        // A negative delta matches neither branch and leaves the model unchanged.
        if (delta == 0f) {
            val last = model.e
            // Without a previous entry e nothing is started, and the switch is also skipped when c
            // and b both already equal target.
            if (last != null &&
                (model.c.value != target || model.b.value != target)
            ) {
                val block = g0_2(
                    null,
                    model,
                    last,
                    target
                )
                // The switch runs through model.k with the Default priority, using a block that
                // moves from last to target.
                model.k.mutate(d0.k0_2.Default, block)
            }
        }
    }
}
