// Stand-in for kotlinx.coroutines' thread-context counting under R8's name: f folds a context into
// the number of its ThreadContextElements.
package lb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class w_2 private constructor() {
    companion object {
        /**
         * From a count of zero this gives 1, while kotlinx.coroutines keeps the element itself.
         */
        @JvmField
        val f: (Any?, CoroutineContext.Element) -> Any? = { count, element ->
            if (element is ThreadContextElement<*>) (count as Int) + 1 else count
        }
    }
}
