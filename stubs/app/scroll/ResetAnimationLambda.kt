// Stand-in for the pager's snap-back animation block: counts its runs on the state.
package app.scroll

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun ResetAnimationLambda(state: ScrollState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    state.resets++
}
